/*
 * Undoes the jump-boost ring flags when a curio change takes that ring out of a slot, clearing one
 * flag per removal. stopper22 marks a second ring worn, so it is cleared first, and stopper2 is
 * cleared only once stopper22 is already false.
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
public class JumpOffProcedure {
	@SubscribeEvent
	public static void onCurioUnequip(CurioChangeEvent event) {
		// getFrom is the stack that left the slot, so removals of the jump-boost ring are what
		// this handler reacts to.
		execute(event, event.getEntity(), event.getFrom());
	}

	public static void execute(Entity entity, ItemStack itemstack) {
		execute(null, entity, itemstack);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		boolean stopper = false;
		if (itemstack.m_41720_() == BelteRexModItems.POTION_RING_OF_JUMP_BOOST.get()) {
			stopper = (entity.getCapability(BelteRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BelteRexModVariables.PlayerVariables())).stopper22;
			// Example: with two rings worn both flags are true; removing one clears stopper22, and
			// removing the other then finds it false and clears stopper2.
			if (stopper) {
				{
					entity.getCapability(BelteRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stopper22 = false;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					entity.getCapability(BelteRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stopper2 = false;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
