/*
 * During mod common setup, writes a default JSON config file holding a potion namespace and name.
 * init forwards to execute(), which calls the private overload with a null Event that is never
 * read. If the file already exists, nothing is written, so user edits survive restarts.
 */
package net.belterex.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.annotation.Nullable;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.FMLPaths;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LoadconfigProcedure {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		execute();
	}

	public static void execute() {
		execute(null);
	}

	private static void execute(@Nullable Event event) {
		File belterex;
		JsonObject mainjsonobject = new JsonObject();

		// The parent is the game directory plus "/config/", which gives
		// <gamedir>/config/potionringofconfiguration.json.
		belterex = new File(FMLPaths.GAMEDIR.get().toString() + "/config/",
				File.separator + "potionringofconfiguration" + ".json");
		// Write the default config only when none exists yet
		if (!belterex.exists()) {
			try {
				// mkdirs creates the config folder on first run. If creating the file fails, the
				// stack trace is printed and the write below is still attempted.
				belterex.getParentFile().mkdirs();
				belterex.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			mainjsonobject.addProperty("Potion ID", "minecraft");
			mainjsonobject.addProperty("Potion Name", "health_boost");
			// Pretty printing writes the two properties as indented, multi-line JSON.
			Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
			try {
				FileWriter fileWriter = new FileWriter(belterex);
				fileWriter.write(mainGSONBuilderVariable.toJson(mainjsonobject));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
	}
}
