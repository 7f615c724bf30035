// The stand-in game, not Minecraft: loads the mod as Forge would, then plays one player's curio actions, a line each.
package standin;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;
import top.theillusivec4.curios.api.*;
import top.theillusivec4.curios.api.event.CurioChangeEvent;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class Game {
	/** Curios' slot types and their sizes. */
	public static final Map<String, Integer> SLOTS = new LinkedHashMap<>();
	private static Path root;
	public final ServerPlayer player = new ServerPlayer();
	private final Map<SlotContext, ItemStack> worn = new LinkedHashMap<>();

	public Game() {
		Minecraft.m_91087_().f_91074_ = new LocalPlayer();
	}

	public static void main(String[] args) throws Exception {
		load();
		Game game = new Game();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			System.out.println(game.act(line));
	}

	/** Loads the mod once: mods.toml, its subscribers and @Mod class, the MOD bus events, then Curios' slot types. */
	public static void load() throws Exception {
		if (root != null)
			return;
		root = Path.of(Game.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
		String modId = Files.readString(root.resolve("META-INF/mods.toml")).split("modId\\s*=\\s*\"")[1].split("\"")[0];
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Path file : Files.walk(root).filter(file -> file.toString().endsWith(".class")).toList()) {
			Class<?> type = Class.forName(root.relativize(file).toString().replace(File.separatorChar, '.').replace(".class", ""));
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// Subscribers are registered whatever their modid and dist, whereas Forge registers
			// only those of the loading mod for the running side.
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId))
				type.getDeclaredConstructor().newInstance();
		}
		// Only the item registry gets a RegisterEvent here, whereas Forge posts one for each
		// registry.
		modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new InterModEnqueueEvent());
		for (InterModComms.IMCMessage message : InterModComms.MESSAGES)
			if (message.modId().equals(CuriosApi.MODID) && message.method().equals(SlotTypeMessage.REGISTER_TYPE) && message.thing().get() instanceof SlotTypeMessage slot)
				SLOTS.put(slot.identifier(), slot.size());
		System.out.println("mod " + modId);
		ForgeRegistries.ITEMS.entries.keySet().forEach(key -> System.out.println("item " + key));
		for (CreativeModeTab tab : CreativeModeTab.TABS)
			System.out.println("tab " + tab.label + ", icon " + ForgeRegistries.ITEMS.getKey(tab.m_6976_().m_41720_()) + ", items "
					+ ForgeRegistries.ITEMS.entries.keySet().stream().filter(key -> ForgeRegistries.ITEMS.getValue(key).m_41471_() == tab).toList());
	}

	/** Plays equip TYPE INDEX ITEM, unequip TYPE INDEX or tick N; gives the player's effects, or why it was refused. */
	public String act(String line) throws IOException {
		String[] words = line.trim().split("\\s+");
		try {
			if (words[0].equals("tick")) {
				for (int n = Integer.parseInt(words[1]); n > 0; n--) {
					worn.forEach((slot, stack) -> {
						if (stack.m_41720_() instanceof ICurioItem curio)
							curio.curioTick(slot, stack);
					});
					player.effects.replaceAll((effect, instance) -> new MobEffectInstance(effect, instance.m_19557_() - 1, instance.m_19564_()));
					player.effects.values().removeIf(instance -> instance.m_19557_() <= 0);
				}
			} else if (words[0].endsWith("equip")) {
				int index = Integer.parseInt(words[2]);
				if (index < 0 || index >= SLOTS.getOrDefault(words[1], 0))
					return "refused: no slot " + words[1] + " " + index;
				ItemStack to = ItemStack.f_41583_;
				if (words[0].equals("equip")) {
					Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[3]));
					Path tag = root.resolve("data/curios/tags/items/" + words[1] + ".json");
					if (item == null)
						return "refused: no item " + words[3];
					// Whether an item fits is decided by a text search for its quoted id in this
					// mod's own tag file, not by the merged item tag that Curios checks.
					if (!Files.exists(tag) || !Files.readString(tag).contains("\"" + ForgeRegistries.ITEMS.getKey(item) + "\""))
						return "refused: " + words[3] + " has no tag curios:" + words[1];
					to = new ItemStack(item);
				}
				SlotContext slot = new SlotContext(words[1], player, index);
				ItemStack from = worn.getOrDefault(slot, ItemStack.f_41583_);
				worn.put(slot, to);
				MinecraftForge.EVENT_BUS.post(new CurioChangeEvent(player, words[1], index, from, to));
			} else
				return "refused: no action " + words[0];
		} catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
			return "refused: " + line;
		}
		return "effects: " + player.effects.values().stream()
				.map(effect -> ForgeRegistries.MOB_EFFECTS.getKey(effect.m_19544_()) + " amplifier " + effect.m_19564_() + " (" + effect.m_19557_() + " ticks)")
				.reduce((a, b) -> a + ", " + b).orElse("none");
	}
}
