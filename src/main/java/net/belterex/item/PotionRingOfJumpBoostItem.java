/*
 * Gives jump_boost, at amplifier 1 once stopper22 marks a second ring.
 */
package net.belterex.item;

public class PotionRingOfJumpBoostItem extends PotionRingOfEffectItem {
	public PotionRingOfJumpBoostItem() {
		super("jump_boost", variables -> variables.stopper22);
	}
}
