// Stand-in for Minecraft's MobEffect: known by its key in ForgeRegistries.MOB_EFFECTS.
package net.minecraft.world.effect;

public class MobEffect {
}
