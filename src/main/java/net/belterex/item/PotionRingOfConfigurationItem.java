/*
 * Reads the config file again on each curio tick, so an edit to it takes effect on the next tick
 * without a restart.
 */
package net.belterex.item;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.IOException;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Gives the effect that LoadconfigProcedure's file names. A missing or unreadable file gives none.
 */
public class PotionRingOfConfigurationItem extends PotionRingOfEffectItem {
	public PotionRingOfConfigurationItem() {
		// effectId is overridden, so the null id is never read; the always-false test keeps the
		// amplifier at 0.
		super(null, variables -> false);
	}

	@Override
	protected ResourceLocation effectId() {
		try (FileReader reader = new FileReader(FMLPaths.GAMEDIR.get().resolve("config/potionringofconfiguration.json").toFile())) {
			JsonObject config = JsonParser.parseReader(reader).getAsJsonObject();
			// A missing key throws at getAsString, and the catch below turns that into no effect.
			return new ResourceLocation(config.get("Potion ID").getAsString(), config.get("Potion Name").getAsString());
		} catch (IOException | RuntimeException exception) {
			return null;
		}
	}
}
