/*
 * Gives speed, at amplifier 1 once stopper11 marks a second ring.
 */
package net.belterex.item;

public class PotionRingOfSpeedItem extends PotionRingOfEffectItem {
	public PotionRingOfSpeedItem() {
		super("speed", variables -> variables.stopper11);
	}
}
