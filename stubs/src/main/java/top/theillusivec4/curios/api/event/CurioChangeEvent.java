// Stand-in for the Curios API's CurioChangeEvent: a curio slot's stack changed.
package top.theillusivec4.curios.api.event;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class CurioChangeEvent extends Event {
	private final LivingEntity entity;
	private final ItemStack from;
	private final ItemStack to;

	/**
	 * Type and index are dropped here, unlike Curios, whose event keeps both.
	 */
	public CurioChangeEvent(LivingEntity entity, String type, int index, ItemStack from, ItemStack to) {
		this.entity = entity;
		this.from = from;
		this.to = to;
	}

	public LivingEntity getEntity() {
		return entity;
	}

	public ItemStack getFrom() {
		return from;
	}

	public ItemStack getTo() {
		return to;
	}
}
