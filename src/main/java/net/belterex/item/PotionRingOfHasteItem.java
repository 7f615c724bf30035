/*
 * Gives haste, at amplifier 1 once stopper55 marks a second ring.
 */
package net.belterex.item;

public class PotionRingOfHasteItem extends PotionRingOfEffectItem {
	public PotionRingOfHasteItem() {
		super("haste", variables -> variables.stopper55);
	}
}
