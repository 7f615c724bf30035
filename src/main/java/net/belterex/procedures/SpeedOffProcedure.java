/*
 * Clears the speed-ring flags when a curio change removes that ring, one flag per removal.
 * stopper11 marks a second ring and is cleared first; stopper1 is cleared only once stopper11 is
 * already false. Unlike its siblings, it tests the flag inline rather than through a local.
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
public class SpeedOffProcedure {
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
		if (itemstack.m_41720_() == BelteRexModItems.POTION_RING_OF_SPEED.get()) {
			// Example: with both flags true, the first removal clears stopper11, and the second
			// finds it false and clears stopper1.
			if ((entity.getCapability(BelteRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BelteRexModVariables.PlayerVariables())).stopper11) {
				{
					entity.getCapability(BelteRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stopper11 = false;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					entity.getCapability(BelteRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stopper1 = false;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
