// Stand-in for Minecraft's Item: only its creative tab.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
	private final CreativeModeTab tab;

	/**
	 * Only the tab is kept here, unlike Minecraft's Item, which also takes stack size, durability
	 * and rarity from the properties.
	 */
	public Item(Item.Properties properties) {
		tab = properties.tab;
	}

	public Item m_5456_() {
		return this;
	}

	public CreativeModeTab m_41471_() {
		return tab;
	}

	public static class Properties {
		CreativeModeTab tab;

		public Item.Properties m_41491_(CreativeModeTab tab) {
			this.tab = tab;
			return this;
		}
	}
}
