// Stand-in for Forge's FMLPaths: the game folder is the working folder, or the system property "gamedir".
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
	GAMEDIR;

	public Path get() {
		return Path.of(System.getProperty("gamedir", "")).toAbsolutePath();
	}
}
