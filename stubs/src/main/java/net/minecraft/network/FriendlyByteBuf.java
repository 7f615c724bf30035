// Stand-in for Minecraft's FriendlyByteBuf: booleans, read back in the order written.
package net.minecraft.network;

import java.util.ArrayDeque;

public class FriendlyByteBuf {
	private final ArrayDeque<Boolean> data = new ArrayDeque<>();

	public void writeBoolean(boolean value) {
		data.add(value);
	}

	public boolean readBoolean() {
		return data.remove();
	}
}
