package net.mcreator.structuremaze;

import net.mcreator.structuremaze.network.PacketHandler;
import net.mcreator.structuremaze.registry.BlockEntityRegistry;
import net.mcreator.structuremaze.registry.BlockRegistry;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(StructureMaze.MODID)
public class StructureMaze {
    public static final String MODID = "structure_maze";

    public StructureMaze() {
        // Every deferred register must be attached here in the constructor, before the registry
        // events fire. One attached later would never register its entries.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Регистрация блоков, предметов и меню
        BlockRegistry.BLOCKS.register(modEventBus);
        BlockRegistry.ITEMS.register(modEventBus);
        MenuTypeRegistry.MENUS.register(modEventBus);

        // Регистрация Block Entity
        BlockEntityRegistry.BLOCK_ENTITY_TYPES.register(modEventBus);

        // Регистрация общего setup
        modEventBus.addListener(this::commonSetup);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork runs packet registration on the main thread after the parallel setup phase.
        event.enqueueWork(PacketHandler::register);
    }

}
