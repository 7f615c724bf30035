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

/**
 * Reverses HasteProcedure's count when a haste ring leaves a slot.
 */
@Mod.EventBusSubscriber
public class HasteOffProcedure {
	@SubscribeEvent
	public static void onCurioUnequip(CurioChangeEvent event) {
		// getFrom is the removed stack, not the new one.
		execute(event, event.getEntity(), event.getFrom());
	}

	public static void execute(Entity entity, ItemStack itemstack) {
		execute(null, entity, itemstack);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		boolean stopper = false;
		if (itemstack.m_41720_() == BelteRexModItems.POTION_RING_OF_HASTE.get()) {
			stopper = (entity.getCapability(BelteRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BelteRexModVariables.PlayerVariables())).stopper55;
			// The second-ring flag stopper55 is cleared first, so stopper5 stays true while one
			// ring is still worn. Each removal clears one flag, never both.
			if (stopper) {
				{
					entity.getCapability(BelteRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stopper55 = false;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					entity.getCapability(BelteRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stopper5 = false;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
