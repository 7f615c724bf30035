/*
 * Records a resistance-ring equip as a two-step count: stopper6 for the first ring and stopper66
 * for a second worn at the same time. The private execute reads stopper6, sets stopper66 if it was
 * already true, then sets stopper6.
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
public class ResistanceProcedure {
	@SubscribeEvent
	public static void onCurioEquip(CurioChangeEvent event) {
		// getTo is the stack now in the slot.
		execute(event, event.getEntity(), event.getTo());
	}

	public static void execute(Entity entity, ItemStack itemstack) {
		execute(null, entity, itemstack);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		boolean stopper = false;
		if (itemstack.m_41720_() == BelteRexModItems.POTION_RING_OF_RESISTANCE.get()) {
			// With no capability the read falls back to a fresh PlayerVariables and the ifPresent
			// writes below do nothing, so the entity's flags stay as they were.
			stopper = (entity.getCapability(BelteRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BelteRexModVariables.PlayerVariables())).stopper6;
			if (stopper) {
				{
					entity.getCapability(BelteRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stopper66 = true;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				entity.getCapability(BelteRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stopper6 = true;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
