package net.belterex.item;

import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.belterex.network.BelteRexModVariables;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * A ring that gives its wearer an effect, at amplifier 1 while its second-ring flag is set and 0 otherwise. The effect
 * lasts 60 ticks and is given only when the wearer lacks it at that amplifier, so it counts down and ends soon after
 * the ring comes off.
 */
public class PotionRingOfEffectItem extends PotionRingItem implements ICurioItem {
	private final String effect;
	private final Predicate<BelteRexModVariables.PlayerVariables> secondRing;

	public PotionRingOfEffectItem(String effect, Predicate<BelteRexModVariables.PlayerVariables> secondRing) {
		this.effect = effect;
		this.secondRing = secondRing;
	}

	// The effect's id, or null for none.
	protected ResourceLocation effectId() {
		return new ResourceLocation(effect);
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack stack) {
		LivingEntity entity = slotContext.entity();
		ResourceLocation effectId = effectId();
		MobEffect effect = effectId == null ? null : ForgeRegistries.MOB_EFFECTS.getValue(effectId);
		if (effect == null)
			return;
		int amplifier = secondRing.test(entity.getCapability(BelteRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BelteRexModVariables.PlayerVariables())) ? 1 : 0;
		MobEffectInstance current = entity.m_21124_(effect);
		if (current == null || current.m_19564_() != amplifier)
			entity.m_7292_(new MobEffectInstance(effect, 60, amplifier));
	}
}
