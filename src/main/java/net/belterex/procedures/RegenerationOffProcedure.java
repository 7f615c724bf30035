/*
 * Clears the regeneration-ring flags when a curio change removes that ring, one flag per removal:
 * stopper33, which marks a second ring, goes first, and stopper3 is cleared only when stopper33 is
 * already false. RegenerationProcedure sets the same pair on equip.
 */
package net.belterex.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.belterex.init.BelteRexModItems;
import net.belterex.network.BelteRexModVariables;

import top.theillusivec4.curios.api.event.CurioChangeEvent;

@Mod.EventBusSubscriber
public class RegenerationOffProcedure {
	@SubscribeEvent
	public static void onCurioUnequip(CurioChangeEvent event) {
		// getFrom is the stack that left the slot.
		execute(event, event.getEntity(), event.getFrom());
	}

	public static void execute(Entity entity, ItemStack itemstack) {
		execute(null, entity, itemstack);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		boolean stopper = false;
		if (itemstack.m_41720_() == BelteRexModItems.POTION_RING_OF_REGENERATION.get()) {
			// With no capability the read uses a fresh PlayerVariables, and neither ifPresent
			// branch writes anything.
			stopper = (entity.getCapability(BelteRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BelteRexModVariables.PlayerVariables())).stopper33;
			// Example: with both flags true, the first removal clears only stopper33, and the next
			// finds it false and clears stopper3.
			if (stopper) {
				{
					entity.getCapability(BelteRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stopper33 = false;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					entity.getCapability(BelteRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stopper3 = false;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
