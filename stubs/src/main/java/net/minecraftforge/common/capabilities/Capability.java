// Stand-in for Forge's Capability: known by its identity.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
