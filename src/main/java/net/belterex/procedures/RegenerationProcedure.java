/*
 * Records a regeneration-ring equip as a two-step count in the player's capability: stopper3 for
 * the first ring and stopper33 for a second worn at once. Both the event handler and the public
 * overload, which passes a null event, run the private execute.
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
public class RegenerationProcedure {
	@SubscribeEvent
	public static void onCurioEquip(CurioChangeEvent event) {
		execute(event, event.getEntity(), event.getTo());
	}

	public static void execute(Entity entity, ItemStack itemstack) {
		execute(null, entity, itemstack);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		boolean stopper = false;
		// The value from m_41720_ must be the very object held by POTION_RING_OF_REGENERATION; any
		// other stack leaves the flags alone.
		if (itemstack.m_41720_() == BelteRexModItems.POTION_RING_OF_REGENERATION.get()) {
			// This is read before stopper3 is written, so only an equip made while stopper3 is
			// already true sets stopper33.
			stopper = (entity.getCapability(BelteRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BelteRexModVariables.PlayerVariables())).stopper3;
			if (stopper) {
				{
					entity.getCapability(BelteRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stopper33 = true;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				entity.getCapability(BelteRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stopper3 = true;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
