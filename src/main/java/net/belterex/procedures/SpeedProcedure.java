/*
 * Records a speed-ring equip in the player's capability as a two-step count: stopper1 for the
 * first ring and stopper11 for a second. SpeedOffProcedure clears the same pair in reverse order.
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
public class SpeedProcedure {
	@SubscribeEvent
	public static void onCurioEquip(CurioChangeEvent event) {
		// getTo is the stack now in the slot, so this handler reacts to the ring being put on.
		execute(event, event.getEntity(), event.getTo());
	}

	public static void execute(Entity entity, ItemStack itemstack) {
		// Overload for callers outside the event system; it passes a null event.
		execute(null, entity, itemstack);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		boolean stopper = false;
		if (itemstack.m_41720_() == BelteRexModItems.POTION_RING_OF_SPEED.get()) {
			// This is read before stopper1 is set below; reversing the steps would set stopper11
			// on the very first equip.
			stopper = (entity.getCapability(BelteRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BelteRexModVariables.PlayerVariables())).stopper1;
			if (stopper) {
				{
					entity.getCapability(BelteRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stopper11 = true;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				entity.getCapability(BelteRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stopper1 = true;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
