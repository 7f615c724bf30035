/*
 * Gives strength, always at amplifier 0: its second-ring test is always false.
 */
package net.belterex.item;

public class PotionRingOfStrengthItem extends PotionRingOfEffectItem {
	public PotionRingOfStrengthItem() {
		super("strength", variables -> false);
	}
}
