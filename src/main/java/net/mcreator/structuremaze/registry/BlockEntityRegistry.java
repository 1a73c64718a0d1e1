/*
 * Declares the block entity types for the three blocks in BlockRegistry under the structure_maze
 * namespace. Each type is bound to its block through that block's RegistryObject, so only that
 * block can host it. The suppliers run only after register attaches BLOCK_ENTITY_TYPES to an event
 * bus. Forge fills the block registry before block entity types, which is why the BlockRegistry
 * get calls inside the suppliers resolve.
 */
package net.mcreator.structuremaze.registry;

import net.mcreator.structuremaze.block.entity.DisplayBlockEntity;
import net.mcreator.structuremaze.block.entity.KeypadBlockEntity;
import net.mcreator.structuremaze.block.entity.SecretKeypadBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The ids keypad_block_entity, display_block_entity and secret_keypad_block_entity become part of
 * saved world data, so renaming one leaves existing blocks without their entity.
 */
public class BlockEntityRegistry {
    // DeferredRegister para Block Entities
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "structure_maze");

    // Registro de Block Entity para el "Teclado Simple" (KeypadBlock)
    public static final RegistryObject<BlockEntityType<KeypadBlockEntity>> KEYPAD_BLOCK_ENTITY =
            BLOCK_ENTITY_TYPES.register(
                    "keypad_block_entity",
                    () -> BlockEntityType.Builder.m_155273_(KeypadBlockEntity::new,
                            BlockRegistry.KEYPAD_BLOCK.get()).m_58966_(null));

    // Registro de Block Entity para el "Bloque Indicador" (DisplayBlock)
    public static final RegistryObject<BlockEntityType<DisplayBlockEntity>> DISPLAY_BLOCK_ENTITY =
            BLOCK_ENTITY_TYPES.register(
                    "display_block_entity",
                    () -> BlockEntityType.Builder.m_155273_(DisplayBlockEntity::new,
                            BlockRegistry.DISPLAY_BLOCK.get()).m_58966_(null));

    // Registro de Block Entity para el "Teclado Secreto" (SecretKeypadBlock)
    public static final RegistryObject<BlockEntityType<SecretKeypadBlockEntity>> SECRET_KEYPAD_BLOCK_ENTITY =
            BLOCK_ENTITY_TYPES.register(
                    "secret_keypad_block_entity",
                    () -> BlockEntityType.Builder.m_155273_(SecretKeypadBlockEntity::new,
                            BlockRegistry.SECRET_KEYPAD_BLOCK.get()).m_58966_(null));

    /**
     * Call this once, with the mod event bus, during mod construction; a second call on the same
     * DeferredRegister is not supported by Forge.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITY_TYPES.register(eventBus);
    }
}
