/*
 * Sets the mod up as it loads: the constructor builds the creative tab, ties the item register to
 * the MOD bus so the items are made when registration runs there, and registers the packet that
 * carries a player's ring flags; enqueueIMC then asks Curios for the ring slot type.
 */
package net.belterex;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.belterex.init.BelteRexModItems;
import net.belterex.init.BelteRexModTabs;
import net.belterex.network.BelteRexModVariables;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotTypeMessage;
import top.theillusivec4.curios.api.SlotTypePreset;

@Mod("potion_rings_rebooted")
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BelteRexMod {
	public static final String MODID = "potion_rings_rebooted";
	/**
	 * Protocol version "1": a client or server is accepted only if it reports exactly "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> "1", "1"::equals, "1"::equals);

	public BelteRexMod() {
		// The tab goes first: the items name it in their properties.
		BelteRexModTabs.load();
		BelteRexModItems.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
		// Message index 0: buffer encodes a PlayerVariables, the buffer constructor decodes it,
		// and handler applies it on the client.
		PACKET_HANDLER.registerMessage(0, BelteRexModVariables.PlayerVariables.class, BelteRexModVariables.PlayerVariables::buffer, BelteRexModVariables.PlayerVariables::new, BelteRexModVariables.PlayerVariables::handler);
	}

	// Two ring slots: the procedures count up to two rings of a kind.
	@SubscribeEvent
	public static void enqueueIMC(InterModEnqueueEvent event) {
		InterModComms.sendTo(CuriosApi.MODID, SlotTypeMessage.REGISTER_TYPE, () -> SlotTypePreset.RING.getMessageBuilder().size(2).build());
	}
}
