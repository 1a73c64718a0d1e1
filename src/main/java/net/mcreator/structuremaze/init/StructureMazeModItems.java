/*
 * Gives each block declared in StructureMazeModBlocks a matching BlockItem so it can exist as an
 * item stack. Every field passes a block handle to the helper block, which registers an item under
 * the same name in the "structure_maze" item register. The item suppliers read the block handles,
 * so blocks have to be registered before items are built.
 */
package net.mcreator.structuremaze.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class StructureMazeModItems {
	/**
	 * Declared ahead of the item fields because their initializers call block, which registers on
	 * this field; moved below them, it would still be null while the class loads.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "structure_maze");
	public static final RegistryObject<Item> SCP_1 = block(StructureMazeModBlocks.SCP_1);
	public static final RegistryObject<Item> SCP_0 = block(StructureMazeModBlocks.SCP_0);
	public static final RegistryObject<Item> SCP_2 = block(StructureMazeModBlocks.SCP_2);
	public static final RegistryObject<Item> SCP_3 = block(StructureMazeModBlocks.SCP_3);
	public static final RegistryObject<Item> SCP_4 = block(StructureMazeModBlocks.SCP_4);
	public static final RegistryObject<Item> SCP_5 = block(StructureMazeModBlocks.SCP_5);
	public static final RegistryObject<Item> SCP_6 = block(StructureMazeModBlocks.SCP_6);
	public static final RegistryObject<Item> SCP_7 = block(StructureMazeModBlocks.SCP_7);
	public static final RegistryObject<Item> SCP_8 = block(StructureMazeModBlocks.SCP_8);
	public static final RegistryObject<Item> SCP_9 = block(StructureMazeModBlocks.SCP_9);
	public static final RegistryObject<Item> SCPMURO_1 = block(StructureMazeModBlocks.SCPMURO_1);
	public static final RegistryObject<Item> SCPMURO_2 = block(StructureMazeModBlocks.SCPMURO_2);
	public static final RegistryObject<Item> SCPMURO_3 = block(StructureMazeModBlocks.SCPMURO_3);
	public static final RegistryObject<Item> SCPMURO_4 = block(StructureMazeModBlocks.SCPMURO_4);
	public static final RegistryObject<Item> SCPMURO_5 = block(StructureMazeModBlocks.SCPMURO_5);
	public static final RegistryObject<Item> SCPMURO_6 = block(StructureMazeModBlocks.SCPMURO_6);
	public static final RegistryObject<Item> SCPMURO_7 = block(StructureMazeModBlocks.SCPMURO_7);
	public static final RegistryObject<Item> SCPMURO_8 = block(StructureMazeModBlocks.SCPMURO_8);
	public static final RegistryObject<Item> DEATH_0 = block(StructureMazeModBlocks.DEATH_0);
	public static final RegistryObject<Item> BT_1 = block(StructureMazeModBlocks.BT_1);
	public static final RegistryObject<Item> BT_0 = block(StructureMazeModBlocks.BT_0);
	public static final RegistryObject<Item> BT_2 = block(StructureMazeModBlocks.BT_2);
	public static final RegistryObject<Item> BT_3 = block(StructureMazeModBlocks.BT_3);
	public static final RegistryObject<Item> BT_4 = block(StructureMazeModBlocks.BT_4);
	public static final RegistryObject<Item> BT_5 = block(StructureMazeModBlocks.BT_5);
	public static final RegistryObject<Item> BT_6 = block(StructureMazeModBlocks.BT_6);
	public static final RegistryObject<Item> BT_7 = block(StructureMazeModBlocks.BT_7);
	public static final RegistryObject<Item> BT_8 = block(StructureMazeModBlocks.BT_8);
	public static final RegistryObject<Item> BT_9 = block(StructureMazeModBlocks.BT_9);
	/**
	 * The field is named as an item, but its registry name comes from the block handle, so this
	 * item is stored as maze_portal_block, not maze_portal_item.
	 */
	public static final RegistryObject<Item> MAZE_PORTAL_ITEM = block(StructureMazeModBlocks.MAZE_PORTAL_BLOCK);

	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// The name is taken from the block handle's id, so StructureMazeModBlocks.SCP_1 yields an
		// item named scp_1. getId works before registration, while block.get() sits inside the
		// supplier because it would fail if called before the block exists. Each item gets default
		// Item.Properties.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
