/*
 * Builds the creative tab for the rings. TAB_POTION_RINGS stays null until load() is called, so
 * load() must run before anything reads it.
 */
package net.belterex.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BelteRexModTabs {
	public static CreativeModeTab TAB_POTION_RINGS;

	public static void load() {
		TAB_POTION_RINGS = new CreativeModeTab("tabpotion_rings") {
			// The icon stack calls POTION_RING.get(), so it needs item registration to have
			// finished.
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(BelteRexModItems.POTION_RING.get());
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
