/*
 * Registers the mod's rings as items under the "potion_rings_rebooted" namespace through a Forge
 * DeferredRegister. Each RegistryObject pairs a registry name with a supplier that builds the item
 * only when Forge runs item registration. REGISTRY has to be attached to the mod event bus for
 * that to happen, and get() on any entry works only after registration.
 */
package net.belterex.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.belterex.item.PotionRingItem;
import net.belterex.item.PotionRingOfConfigurationItem;
import net.belterex.item.PotionRingOfHasteItem;
import net.belterex.item.PotionRingOfJumpBoostItem;
import net.belterex.item.PotionRingOfRegenerationItem;
import net.belterex.item.PotionRingOfResistanceItem;
import net.belterex.item.PotionRingOfSpeedItem;
import net.belterex.item.PotionRingOfStrengthItem;

public class BelteRexModItems {
	/**
	 * The namespace forms the first half of each item id, so "potion_ring" becomes
	 * "potion_rings_rebooted:potion_ring".
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
			"potion_rings_rebooted");
	/**
	 * This is the plain ring, and BelteRexModTabs uses it as the creative tab icon.
	 */
	public static final RegistryObject<Item> POTION_RING = REGISTRY.register("potion_ring", () -> new PotionRingItem());
	public static final RegistryObject<Item> POTION_RING_OF_JUMP_BOOST = REGISTRY.register("potion_ring_of_jump_boost",
			() -> new PotionRingOfJumpBoostItem());
	public static final RegistryObject<Item> POTION_RING_OF_SPEED = REGISTRY.register("potion_ring_of_speed",
			() -> new PotionRingOfSpeedItem());
	public static final RegistryObject<Item> POTION_RING_OF_REGENERATION = REGISTRY
			.register("potion_ring_of_regeneration", () -> new PotionRingOfRegenerationItem());
	public static final RegistryObject<Item> POTION_RING_OF_STRENGTH = REGISTRY.register("potion_ring_of_strength",
			() -> new PotionRingOfStrengthItem());
	public static final RegistryObject<Item> POTION_RING_OF_HASTE = REGISTRY.register("potion_ring_of_haste",
			() -> new PotionRingOfHasteItem());
	public static final RegistryObject<Item> POTION_RING_OF_RESISTANCE = REGISTRY
			.register("potion_ring_of_resistance", () -> new PotionRingOfResistanceItem());
	public static final RegistryObject<Item> POTION_RING_OF_CONFIGURATION = REGISTRY
			.register("potion_ring_of_configuration", () -> new PotionRingOfConfigurationItem());
}
