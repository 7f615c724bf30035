/*
 * Stores each player's ring flags as a Forge capability and keeps the client's copy in step. A
 * provider is attached as each Player is built. Procedures such as HasteOffProcedure change flags
 * through getCapability(...).ifPresent and then call syncPlayerVariables. That call sends the
 * whole object through BelteRexMod.PACKET_HANDLER, and the client's handler copies it onto its own
 * player.
 */
package net.belterex.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.belterex.BelteRexMod;

/**
 * Each player's ring counts: stopperN marks one worn ring of a kind and stopperNN a second.
 */
public class BelteRexModVariables {
	/**
	 * Lookups match this key by identity (==), so every caller must pass this very field.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilityProvider {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Non-players get no provider, so their getCapability is empty and callers' orElse
			// falls back to a new all-false object.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation(BelteRexMod.MODID, "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * One object per attached provider; the LazyOptional returns that same object, so writes
		 * made through ifPresent stay on the player.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	/**
	 * Also the message that syncPlayerVariables sends to the player's client.
	 */
	public static class PlayerVariables {
		public boolean stopper1;
		public boolean stopper11;
		public boolean stopper2;
		public boolean stopper22;
		public boolean stopper3;
		public boolean stopper33;
		public boolean stopper5;
		public boolean stopper55;
		public boolean stopper6;
		public boolean stopper66;

		public PlayerVariables() {
		}

		/**
		 * Reads in the exact order that buffer writes: the ten booleans travel unnamed, so
		 * reordering one side alone would swap flags.
		 */
		public PlayerVariables(FriendlyByteBuf buffer) {
			stopper1 = buffer.readBoolean();
			stopper11 = buffer.readBoolean();
			stopper2 = buffer.readBoolean();
			stopper22 = buffer.readBoolean();
			stopper3 = buffer.readBoolean();
			stopper33 = buffer.readBoolean();
			stopper5 = buffer.readBoolean();
			stopper55 = buffer.readBoolean();
			stopper6 = buffer.readBoolean();
			stopper66 = buffer.readBoolean();
		}

		public static void buffer(PlayerVariables message, FriendlyByteBuf buffer) {
			buffer.writeBoolean(message.stopper1);
			buffer.writeBoolean(message.stopper11);
			buffer.writeBoolean(message.stopper2);
			buffer.writeBoolean(message.stopper22);
			buffer.writeBoolean(message.stopper3);
			buffer.writeBoolean(message.stopper33);
			buffer.writeBoolean(message.stopper5);
			buffer.writeBoolean(message.stopper55);
			buffer.writeBoolean(message.stopper6);
			buffer.writeBoolean(message.stopper66);
		}

		/**
		 * Copies field by field into the client player's existing object, on the game thread
		 * through enqueueWork, so anything holding that object sees the update.
		 */
		public static void handler(PlayerVariables message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> {
				variables.stopper1 = message.stopper1;
				variables.stopper11 = message.stopper11;
				variables.stopper2 = message.stopper2;
				variables.stopper22 = message.stopper22;
				variables.stopper3 = message.stopper3;
				variables.stopper33 = message.stopper33;
				variables.stopper5 = message.stopper5;
				variables.stopper55 = message.stopper55;
				variables.stopper6 = message.stopper6;
				variables.stopper66 = message.stopper66;
			}));
			context.setPacketHandled(true);
		}

		public void syncPlayerVariables(Entity entity) {
			// Sends only from a ServerPlayer; on a client player or any other entity nothing
			// happens, and PacketDistributor.PLAYER reaches just that player.
			if (entity instanceof ServerPlayer serverPlayer)
				BelteRexMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), this);
		}
	}
}
