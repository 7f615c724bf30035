/*
 * Gives resistance, at amplifier 1 once stopper66 marks a second ring.
 */
package net.belterex.item;

public class PotionRingOfResistanceItem extends PotionRingOfEffectItem {
	public PotionRingOfResistanceItem() {
		super("resistance", variables -> variables.stopper66);
	}
}
