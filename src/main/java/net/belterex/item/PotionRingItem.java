/*
 * A plain item whose properties name TAB_POTION_RINGS; the effect rings build on it.
 */
package net.belterex.item;

import net.minecraft.world.item.Item;
import net.belterex.init.BelteRexModTabs;

public class PotionRingItem extends Item {
	public PotionRingItem() {
		super(new Item.Properties().m_41491_(BelteRexModTabs.TAB_POTION_RINGS));
	}
}
