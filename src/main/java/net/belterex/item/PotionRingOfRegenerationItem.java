/*
 * Gives regeneration, at amplifier 1 once stopper33 marks a second ring.
 */
package net.belterex.item;

public class PotionRingOfRegenerationItem extends PotionRingOfEffectItem {
	public PotionRingOfRegenerationItem() {
		super("regeneration", variables -> variables.stopper33);
	}
}
