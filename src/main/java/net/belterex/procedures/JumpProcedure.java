/*
 * Records a jump-boost ring equip in the player's capability as a two-step count: stopper2 for the
 * first ring and stopper22 for a second. JumpOffProcedure clears the same two flags in reverse
 * order on removal.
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
public class JumpProcedure {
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
		if (itemstack.m_41720_() == BelteRexModItems.POTION_RING_OF_JUMP_BOOST.get()) {
			// Must run before stopper2 is set below; with the steps reversed, the very first equip
			// would also set stopper22.
			stopper = (entity.getCapability(BelteRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BelteRexModVariables.PlayerVariables())).stopper2;
			if (stopper) {
				{
					entity.getCapability(BelteRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stopper22 = true;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// Runs on each matching equip, whether or not stopper22 was set above.
				entity.getCapability(BelteRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stopper2 = true;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
