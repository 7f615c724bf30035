/*
 * Runs the mod through Game, which takes text commands such as "equip ring 0 <item id>", "unequip
 * ring 0" and "tick 1". The temporary game folder and whatever Game.load sets up are shared by all
 * tests. JUnit builds a new instance for each test, so each test also gets a new Game.
 */
package net.belterex;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.belterex.init.BelteRexModItems;
import net.belterex.init.BelteRexModTabs;
import net.belterex.network.BelteRexModVariables;
import standin.Game;

class PotionRingsTest {
	@TempDir
	static Path gameDir;
	Game game = new Game();

	@BeforeAll
	static void load() throws Exception {
		// Must come before Game.load so that the config file path resolves inside the temporary
		// folder.
		System.setProperty("gamedir", gameDir.toString());
		Game.load();
	}

	// Plays the lines; gives the effect's amplifier then, or -1 without it.
	int play(String effect, String... lines) throws Exception {
		for (String line : lines)
			game.act(line);
		MobEffectInstance instance = game.player.m_21124_(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(effect)));
		return instance == null ? -1 : instance.m_19564_();
	}

	// Runs common setup again, on no config file when empty.
	static Path setup(boolean empty) throws Exception {
		Path config = gameDir.resolve("config/potionringofconfiguration.json");
		if (empty)
			Files.deleteIfExists(config);
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
		return config;
	}

	@Test
	void registersItemsAndTab() {
		// Counts every registered item, so adding a ring item means raising this number.
		assertEquals(8, ForgeRegistries.ITEMS.entries.size());
		ForgeRegistries.ITEMS.entries.forEach((key, item) -> assertTrue(key.namespace().equals(BelteRexMod.MODID) && item.m_41471_() == BelteRexModTabs.TAB_POTION_RINGS));
		assertEquals("tabpotion_rings", BelteRexModTabs.TAB_POTION_RINGS.label);
		assertSame(BelteRexModItems.POTION_RING.get(), BelteRexModTabs.TAB_POTION_RINGS.m_6976_().m_41720_());
	}

	@Test
	void writesDefaultConfigOnlyWhenMissing() throws Exception {
		// The second setup must keep a file it did not write, even one that names no effect.
		Path config = setup(true);
		assertEquals("{\n  \"Potion ID\": \"minecraft\",\n  \"Potion Name\": \"health_boost\"\n}", Files.readString(config));
		Files.writeString(config, "{}");
		setup(false);
		assertEquals("{}", Files.readString(config));
	}

	@ParameterizedTest
	@ValueSource(strings = {"speed", "jump_boost", "regeneration", "resistance", "haste"})
	void countsUpToTwoRings(String effect) throws Exception {
		String ring = " potion_rings_rebooted:potion_ring_of_" + effect;
		// Trace for each kind: a ring in slot 0 gives amplifier 0. A ring in slot 1 sets the
		// second flag, and curioTick replaces the amplifier 0 instance with 1. Removing one ring
		// clears the second flag first, so the amplifier goes back to 0. Removing the other ring
		// and re-equipping gives 0 again.
		assertEquals(0, play(effect, "equip ring 0" + ring, "tick 1"));
		assertEquals(1, play(effect, "equip ring 1" + ring, "tick 1"));
		assertEquals(0, play(effect, "unequip ring 0", "tick 1"));
		assertEquals(0, play(effect, "unequip ring 1", "equip ring 0" + ring, "tick 1"));
	}

	@Test
	void strengthRingIsNotCounted() throws Exception {
		// Two strength rings still give 0, since that ring's second-ring test is always false.
		assertEquals(0, play("strength", "equip ring 0 potion_rings_rebooted:potion_ring_of_strength", "equip ring 1 potion_rings_rebooted:potion_ring_of_strength", "tick 1"));
	}

	@Test
	void configurationRingGivesConfiguredEffect() throws Exception {
		Path config = setup(true);
		assertEquals(0, play("health_boost", "equip ring 0 potion_rings_rebooted:potion_ring_of_configuration", "tick 1"));
		Files.writeString(config, "{\"Potion ID\": \"minecraft\", \"Potion Name\": \"night_vision\"}");
		// No re-equip is needed: the next tick rereads the edited file and gives the new effect.
		assertEquals(0, play("night_vision", "tick 1"));
		Files.writeString(config, "{\"Potion ID\": \"minecraft\", \"Potion Name\": \"no_such_effect\"}");
		// A new Game drops the earlier player; an id naming no registered effect then gives
		// nothing, on equip or on tick.
		game = new Game();
		assertEquals("effects: none", game.act("equip ring 0 potion_rings_rebooted:potion_ring_of_configuration"));
		assertEquals("effects: none", game.act("tick 1"));
	}

	@Test
	void clientCopyFollowsServer() throws Exception {
		// This is the client player's own object: the checks pass only if equip and unequip sync
		// stopper1 at once, with no tick between.
		BelteRexModVariables.PlayerVariables client = Minecraft.m_91087_().f_91074_.getCapability(BelteRexModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		game.act("equip ring 0 potion_rings_rebooted:potion_ring_of_speed");
		assertTrue(client.stopper1);
		game.act("unequip ring 0");
		assertFalse(client.stopper1);
	}

	@Test
	void ringSlotsTakeEffectRingsOnly() throws Exception {
		assertEquals(2, Game.SLOTS.get("ring"));
		// Only the plain potion_ring, which is no curio item, may be refused; each other item must
		// fit ring slot 1.
		for (ResourceLocation item : ForgeRegistries.ITEMS.entries.keySet())
			assertEquals(item.path().equals("potion_ring"), game.act("equip ring 1 " + item).startsWith("refused"), item.toString());
	}
}
