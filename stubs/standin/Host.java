// Stand-in host: loads the mod from META-INF/mods.toml as Forge would, starts the integrated server, and drives both for the launcher and the tests; one per JVM.
package standin;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class Host {
    public static boolean echoing;
    private static Host instance;
    public final String modId;
    public final Map<ResourceKey<CreativeModeTab>, List<Item>> tabs = new LinkedHashMap<>();
    public final MinecraftServer server;
    private final EventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

    private Host() {
        instance = this;
        try {
            URL toml = Host.class.getClassLoader().getResource("META-INF/mods.toml");
            Matcher modIdLine = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
            // Only the first modId in mods.toml is loaded, while Forge loads every mod entry in
            // the file.
            modId = modIdLine.find() ? modIdLine.group(1) : null;
            Path root = Path.of(toml.toURI()).getParent().getParent();
            List<Class<?>> classes = new ArrayList<>();
            List<ResourceKey<Level>> dimensions = new ArrayList<>(List.of(Level.f_46428_));
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.map(root::relativize).sorted().toList()) {
                    String name = file.toString().replace('\\', '/');
                    if (name.endsWith(".class")) {
                        classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, Host.class.getClassLoader()));
                    } else if (name.matches("data/[^/]+/dimension/[^/]+\\.json")) {
                        String[] parts = name.split("/");
                        dimensions.add(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(parts[1], parts[3].replace(".json", ""))));
                    }
                }
            }
            for (Class<?> type : classes) {
                if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId)) {
                    type.getConstructor().newInstance();
                }
            }
            for (Class<?> type : classes) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId)) && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                }
            }
            // Only these six registries get a RegisterEvent, in this order, so registers for any
            // other registry are never filled; Forge fires one for every registry.
            for (ResourceKey<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES,
                    ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.MENU_TYPES, Registries.f_279569_)) {
                modBus.post(new RegisterEvent(registry));
            }
            modBus.post(new EntityAttributeCreationEvent());
            for (ParallelDispatchEvent setup : List.of(new FMLCommonSetupEvent(), new FMLClientSetupEvent())) {
                modBus.post(setup);
                setup.runWork();
            }
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
            List<ResourceKey<CreativeModeTab>> tabKeys = new ArrayList<>(CreativeModeTabs.VANILLA);
            registry(Registries.f_279569_).entries().keySet().forEach(id -> tabKeys.add(ResourceKey.m_135785_(Registries.f_279569_, id)));
            for (ResourceKey<CreativeModeTab> key : tabKeys) {
                List<Item> contents = new ArrayList<>();
                CreativeModeTab tab = registry(Registries.f_279569_).get(key.m_135782_());
                if (tab != null) {
                    tab.buildContents(contents::add);
                }
                modBus.post(new BuildCreativeModeTabContentsEvent(key, contents));
                tabs.put(key, contents);
            }
            server = new MinecraftServer(dimensions);
        } catch (IOException | URISyntaxException | ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load the mod", e);
        }
    }

    public static synchronized Host get() {
        return instance != null ? instance : new Host();
    }

    public static void echo(String line) {
        if (echoing) {
            System.out.println(line);
        }
    }

    public static <T> Registry<T> registry(ResourceKey<? extends Registry<T>> key) {
        return Registry.of(key);
    }

    public <T> T get(ResourceKey<? extends Registry<T>> registry, String path) {
        return registry(registry).get(new ResourceLocation(modId, path));
    }

    /** Places a block as the player does: the block's placement state, with the player's facing. */
    public BlockState place(ServerPlayer player, String block, BlockPos pos) {
        // Skips what placing from an item also does in the game, such as calling setPlacedBy and
        // using up the item.
        BlockState state = get(ForgeRegistries.BLOCKS, block).m_5573_(new BlockPlaceContext(player));
        player.m_9236_().m_46597_(pos, state);
        return player.m_9236_().m_8055_(pos);
    }

    /** Right-clicks a block as the player, on the server side. */
    public InteractionResult use(ServerPlayer player, BlockPos pos) {
        BlockState state = player.m_9236_().m_8055_(pos);
        // Only the block's own handler runs; a real right-click also tries the held item on the
        // block when the block's handler does not consume the click.
        return state.m_60734_().m_6227_(state, player.m_9236_(), pos, player, InteractionHand.MAIN_HAND, new BlockHitResult());
    }

    /** Makes an entity of a registered type as /summon does. */
    public Entity summon(String type, ServerLevel level, double x, double y, double z) {
        Entity entity = get(ForgeRegistries.ENTITY_TYPES, type).create(level);
        entity.moveTo(level, x, y, z, 0.0F, 0.0F);
        return entity;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResourceLocation texture(Entity entity) {
        EntityRendererProvider provider = EntityRenderersEvent.RENDERERS.get(entity.getType());
        return ((EntityRenderer) provider.create(new EntityRendererProvider.Context())).m_5478_(entity);
    }

    public String summary() {
        StringBuilder out = new StringBuilder("Loaded mod " + modId + "\n");
        for (ResourceKey<?> key : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES,
                ForgeRegistries.MENU_TYPES, ForgeRegistries.ENTITY_TYPES, Registries.f_279569_)) {
            Map<ResourceLocation, ?> entries = Registry.of((ResourceKey<Registry<Object>>) (ResourceKey<?>) key).entries();
            out.append(key.m_135782_()).append(": ").append(entries.size()).append(' ').append(entries.keySet()).append('\n');
        }
        tabs.forEach((key, items) -> out.append("tab ").append(key.m_135782_()).append(": ").append(items.size()).append(" items\n"));
        NetworkRegistry.CHANNELS.forEach((name, channel) -> out.append("channel ").append(name).append(": ").append(channel.messagesById()).append('\n'));
        out.append("entity attributes: ").append(AttributeSupplier.DEFAULTS.keySet()).append('\n');
        out.append("commands: ").append(server.commands().literals()).append(", game rules: ").append(server.m_129900_()).append('\n');
        out.append("client: block entity renderers ").append(BlockEntityRenderers.PROVIDERS.size())
                .append(", menu screens ").append(MenuScreens.SCREENS.size())
                .append(", entity renderers ").append(EntityRenderersEvent.RENDERERS.size())
                .append(", GUI overlays ").append(MinecraftForge.EVENT_BUS.listenersOf(RenderGuiEvent.Post.class));
        return out.toString();
    }
}
