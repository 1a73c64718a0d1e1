/*
 * Mod entry point. The constructor attaches the mod's deferred registers and the common setup
 * listener to the mod event bus, then registers the instance on the Forge event bus so tick gets
 * server ticks. Static constants name the maze dimension, a boolean game rule and two fixed maze
 * positions. queueServerWork and tick share one static list as a delay queue: each entry loses one
 * count at every server tick end and runs once its count reaches zero.
 */
package net.mcreator.structuremaze;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.mcreator.structuremaze.init.StructureMazeModBlocks;
import net.mcreator.structuremaze.init.StructureMazeModEntities;
import net.mcreator.structuremaze.init.StructureMazeModItems;
import net.mcreator.structuremaze.init.StructureMazeModTabs;
import net.mcreator.structuremaze.network.PacketHandler;
import net.mcreator.structuremaze.registry.BlockEntityRegistry;
import net.mcreator.structuremaze.registry.BlockRegistry;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(StructureMazeMod.MODID)
public class StructureMazeMod {
    public static final String MODID = "structure_maze";
    public static final Logger LOGGER = LogManager.getLogger(StructureMazeMod.class);

    /**
     * Key of the maze dimension, the_void_dimension in this mod's namespace; MazeTrapsTest fetches
     * the maze level from the server with it.
     */
    public static final ResourceKey<Level> MAZE_DIMENSION = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(MODID, "the_void_dimension"));
    /**
     * Boolean game rule hasGeneratedMaze in the MISC category, starting false.
     */
    public static final GameRules.Key<GameRules.BooleanValue> HAS_GENERATED_MAZE = GameRules.m_46189_("hasGeneratedMaze", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(false));
    /**
     * MazeTrapsTest sets this as a maze respawn position and expects death_0 to move the player to
     * its block centre, 7.5, 5.0, 78.5.
     */
    public static final BlockPos MAZE_PLAYER_SPAWN_POINT = new BlockPos(7, 5, 78);
    public static final BlockPos MAZE_STRUCTURE_ORIGIN = new BlockPos(0, 0, 0);

    // Pending work: action -> server ticks left
    private static final List<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ArrayList<>();

    public StructureMazeMod() {
        // Every deferred register must be attached here in the constructor, before the registry
        // events fire. One attached later would never register its entries.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Регистрация блоков, предметов и меню
        BlockRegistry.BLOCKS.register(modEventBus);
        BlockRegistry.ITEMS.register(modEventBus);
        StructureMazeModBlocks.REGISTRY.register(modEventBus);
        StructureMazeModItems.REGISTRY.register(modEventBus);
        StructureMazeModEntities.REGISTRY.register(modEventBus);
        StructureMazeModTabs.REGISTRY.register(modEventBus);
        MenuTypeRegistry.MENUS.register(modEventBus);

        // Регистрация Block Entity
        BlockEntityRegistry.BLOCK_ENTITY_TYPES.register(modEventBus);

        // Регистрация общего setup
        modEventBus.addListener(this::commonSetup);

        // Without this, the @SubscribeEvent tick method below is never called.
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork runs packet registration on the main thread after the parallel setup phase.
        event.enqueueWork(PacketHandler::register);
    }

    /**
     * With ticks 2, the entry drops to 1 at the next tick end and to 0 at the one after, then
     * runs. Ticks of 0 or below run at the very next tick end, because the count is decremented
     * before it is compared.
     */
    public static void queueServerWork(int ticks, Runnable action) {
        workQueue.add(new AbstractMap.SimpleEntry<>(action, ticks));
    }

    @SubscribeEvent
    public void tick(TickEvent.ServerTickEvent event) {
        // Server ticks fire a START and an END phase, so counting only END takes exactly one off
        // each entry per tick.
        if (event.phase == TickEvent.Phase.END) {
            // Due work leaves the queue before any of it runs, so an action may queue more work.
            List<AbstractMap.SimpleEntry<Runnable, Integer>> due = new ArrayList<>();
            Iterator<AbstractMap.SimpleEntry<Runnable, Integer>> it = workQueue.iterator();
            while (it.hasNext()) {
                AbstractMap.SimpleEntry<Runnable, Integer> work = it.next();
                work.setValue(work.getValue() - 1);
                // The test is <= rather than ==, so entries queued with zero or negative ticks
                // still leave the queue instead of counting down forever.
                if (work.getValue() <= 0) {
                    it.remove();
                    due.add(work);
                }
            }
            // Actions run in queue order. Work they queue goes into workQueue and waits for a
            // later tick.
            due.forEach(work -> work.getKey().run());
        }
    }

}
