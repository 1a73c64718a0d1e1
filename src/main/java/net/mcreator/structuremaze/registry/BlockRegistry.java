/*
 * Declares the three maze blocks, keypad, display and secret keypad, plus one BlockItem each under
 * the same id in the structure_maze namespace. Nothing is built when the class loads: each
 * supplier runs only when Forge fires the matching registry event after register has attached
 * BLOCKS and ITEMS to the event bus. Each item supplier calls get on its block, which works
 * because Forge fills the block registry before items. BlockEntityRegistry reads these same
 * RegistryObjects, so renaming or removing a block here also breaks its entity type.
 */
package net.mcreator.structuremaze.registry;

import net.mcreator.structuremaze.block.DisplayBlock;
import net.mcreator.structuremaze.block.KeypadBlock;
import net.mcreator.structuremaze.block.SecretKeypadBlock;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Hardness and resistance differ per block: keypad 5.0 and 6.0, display 3.0 and 3.0, secret keypad
 * 6.0 and 7.0. Only the display block also skips occlusion, so neighbouring faces stay drawn
 * around it.
 */
public class BlockRegistry {
    // Registro principal de Bloques
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "structure_maze");

    // Registro principal de Items (para los BlockItems de tus bloques)
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "structure_maze");


    // --- Bloque de Teclado Simple ---
    public static final RegistryObject<Block> KEYPAD_BLOCK = BLOCKS.register("keypad_block",
            () -> new KeypadBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60913_(5.0f, 6.0f) // strength(5.0f, 6.0f)
                    .m_60918_(SoundType.f_56743_)
            ));

    // BlockItem para KEYPAD_BLOCK
    public static final RegistryObject<Item> KEYPAD_BLOCK_ITEM = ITEMS.register("keypad_block",
            () -> new BlockItem(KEYPAD_BLOCK.get(), new Item.Properties())
    );


    // --- Bloque Indicador ---
    public static final RegistryObject<Block> DISPLAY_BLOCK = BLOCKS.register("display_block",
            () -> new DisplayBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60913_(3.0f, 3.0f) // strength(3.0f, 3.0f)
                    .m_60918_(SoundType.f_56744_)
                    .m_60955_()) // noOcclusion() method
    );

    // BlockItem para DISPLAY_BLOCK
    public static final RegistryObject<Item> DISPLAY_BLOCK_ITEM = ITEMS.register("display_block",
            () -> new BlockItem(DISPLAY_BLOCK.get(), new Item.Properties())
    );

    // --- Bloque de Teclado Secreto ---
    public static final RegistryObject<Block> SECRET_KEYPAD_BLOCK = BLOCKS.register("secret_keypad_block",
            () -> new SecretKeypadBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60913_(6.0f, 7.0f) // strength(6.0f, 7.0f)
                    .m_60918_(SoundType.f_271215_)
            ));

    // BlockItem para SECRET_KEYPAD_BLOCK
    public static final RegistryObject<Item> SECRET_KEYPAD_BLOCK_ITEM = ITEMS.register("secret_keypad_block",
            () -> new BlockItem(SECRET_KEYPAD_BLOCK.get(), new Item.Properties())
    );


    // Método para registrar los DeferredRegisters en el bus de eventos mod
    public static void register(IEventBus eventBus) {
        // Attaching only BLOCKS would register the blocks but leave them with no items, so players
        // could not hold or place them.
        BLOCKS.register(eventBus);
        // The order of these two calls does not decide firing order; Forge runs the block registry
        // before the item registry either way.
        ITEMS.register(eventBus);
        
    }
}
