/*
 * Records a haste-ring equip in the player's capability, using stopper5 for the first ring and
 * stopper55 for a second one worn alongside it. The event handler and the public overload both
 * reach the private execute, which reads stopper5 before setting it.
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
public class HasteProcedure {
	@SubscribeEvent
	public static void onCurioEquip(CurioChangeEvent event) {
		// getTo is the stack now in the slot, so this handler reacts to the ring being put on.
		execute(event, event.getEntity(), event.getTo());
	}

	public static void execute(Entity entity, ItemStack itemstack) {
		execute(null, entity, itemstack);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		boolean stopper = false;
		if (itemstack.m_41720_() == BelteRexModItems.POTION_RING_OF_HASTE.get()) {
			// With no capability the read falls back to a fresh PlayerVariables and the ifPresent
			// writes below do nothing.
			stopper = (entity.getCapability(BelteRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BelteRexModVariables.PlayerVariables())).stopper5;
			// Example: the first ring finds stopper5 false and only sets it; a second ring finds
			// it true and also sets stopper55.
			if (stopper) {
				{
					entity.getCapability(BelteRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stopper55 = true;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				entity.getCapability(BelteRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stopper5 = true;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
