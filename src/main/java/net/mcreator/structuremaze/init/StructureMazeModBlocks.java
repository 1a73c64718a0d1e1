/*
 * Declares the mod's blocks under the "structure_maze" namespace: each static field hands a
 * registry name and a constructor supplier to the deferred register REGISTRY and keeps the
 * returned RegistryObject handle. Other init classes read these handles: the item file wraps each
 * one in a BlockItem, and the tab file adds them to a creative tab. No block is built here; each
 * supplier runs when the register is processed, and get() on a handle yields a block only after
 * that.
 */
package net.mcreator.structuremaze.init;

import net.mcreator.structuremaze.MazePortalBlock;
import net.mcreator.structuremaze.block.Bt0Block;
import net.mcreator.structuremaze.block.Bt1Block;
import net.mcreator.structuremaze.block.Bt2Block;
import net.mcreator.structuremaze.block.Bt3Block;
import net.mcreator.structuremaze.block.Bt4Block;
import net.mcreator.structuremaze.block.Bt5Block;
import net.mcreator.structuremaze.block.Bt6Block;
import net.mcreator.structuremaze.block.Bt7Block;
import net.mcreator.structuremaze.block.Bt8Block;
import net.mcreator.structuremaze.block.Bt9Block;
import net.mcreator.structuremaze.block.Death0Block;
import net.mcreator.structuremaze.block.Scp0Block;
import net.mcreator.structuremaze.block.Scp1Block;
import net.mcreator.structuremaze.block.Scp2Block;
import net.mcreator.structuremaze.block.Scp3Block;
import net.mcreator.structuremaze.block.Scp4Block;
import net.mcreator.structuremaze.block.Scp5Block;
import net.mcreator.structuremaze.block.Scp6Block;
import net.mcreator.structuremaze.block.Scp7Block;
import net.mcreator.structuremaze.block.Scp8Block;
import net.mcreator.structuremaze.block.Scp9Block;
import net.mcreator.structuremaze.block.Scpmuro1Block;
import net.mcreator.structuremaze.block.Scpmuro2Block;
import net.mcreator.structuremaze.block.Scpmuro3Block;
import net.mcreator.structuremaze.block.Scpmuro4Block;
import net.mcreator.structuremaze.block.Scpmuro5Block;
import net.mcreator.structuremaze.block.Scpmuro6Block;
import net.mcreator.structuremaze.block.Scpmuro7Block;
import net.mcreator.structuremaze.block.Scpmuro8Block;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class StructureMazeModBlocks {
	/**
	 * Every registration in this class goes through this register, so it must be hooked into the
	 * mod event bus for these blocks to exist. It is declared first because static initializers
	 * run in textual order, and the fields below call register on it while the class loads.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "structure_maze");
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "structure_maze");
	/**
	 * Each name passed here becomes the block's path under "structure_maze", so scp_1 is stored as
	 * structure_maze:scp_1. Names must stay unique within the register and must match the names
	 * the item file derives from these handles.
	 */
	public static final RegistryObject<Block> SCP_1 = REGISTRY.register("scp_1", () -> new Scp1Block());
	public static final RegistryObject<Block> SCP_0 = REGISTRY.register("scp_0", () -> new Scp0Block());
	public static final RegistryObject<Block> SCP_2 = REGISTRY.register("scp_2", () -> new Scp2Block());
	public static final RegistryObject<Block> SCP_3 = REGISTRY.register("scp_3", () -> new Scp3Block());
	public static final RegistryObject<Block> SCP_4 = REGISTRY.register("scp_4", () -> new Scp4Block());
	public static final RegistryObject<Block> SCP_5 = REGISTRY.register("scp_5", () -> new Scp5Block());
	public static final RegistryObject<Block> SCP_6 = REGISTRY.register("scp_6", () -> new Scp6Block());
	public static final RegistryObject<Block> SCP_7 = REGISTRY.register("scp_7", () -> new Scp7Block());
	public static final RegistryObject<Block> SCP_8 = REGISTRY.register("scp_8", () -> new Scp8Block());
	public static final RegistryObject<Block> SCP_9 = REGISTRY.register("scp_9", () -> new Scp9Block());
	public static final RegistryObject<Block> SCPMURO_1 = REGISTRY.register("scpmuro_1", () -> new Scpmuro1Block());
	public static final RegistryObject<Block> SCPMURO_2 = REGISTRY.register("scpmuro_2", () -> new Scpmuro2Block());
	public static final RegistryObject<Block> SCPMURO_3 = REGISTRY.register("scpmuro_3", () -> new Scpmuro3Block());
	public static final RegistryObject<Block> SCPMURO_4 = REGISTRY.register("scpmuro_4", () -> new Scpmuro4Block());
	public static final RegistryObject<Block> SCPMURO_5 = REGISTRY.register("scpmuro_5", () -> new Scpmuro5Block());
	public static final RegistryObject<Block> SCPMURO_6 = REGISTRY.register("scpmuro_6", () -> new Scpmuro6Block());
	public static final RegistryObject<Block> SCPMURO_7 = REGISTRY.register("scpmuro_7", () -> new Scpmuro7Block());
	public static final RegistryObject<Block> SCPMURO_8 = REGISTRY.register("scpmuro_8", () -> new Scpmuro8Block());
	/**
	 * DEATH_0 and the BT group follow the same pattern, and as with SCP the 1 entry is registered
	 * before 0, an order the item and tab files repeat.
	 */
	public static final RegistryObject<Block> DEATH_0 = REGISTRY.register("death_0", () -> new Death0Block());
	public static final RegistryObject<Block> BT_1 = REGISTRY.register("bt_1", () -> new Bt1Block());
	public static final RegistryObject<Block> BT_0 = REGISTRY.register("bt_0", () -> new Bt0Block());
	public static final RegistryObject<Block> BT_2 = REGISTRY.register("bt_2", () -> new Bt2Block());
	public static final RegistryObject<Block> BT_3 = REGISTRY.register("bt_3", () -> new Bt3Block());
	public static final RegistryObject<Block> BT_4 = REGISTRY.register("bt_4", () -> new Bt4Block());
	public static final RegistryObject<Block> BT_5 = REGISTRY.register("bt_5", () -> new Bt5Block());
	public static final RegistryObject<Block> BT_6 = REGISTRY.register("bt_6", () -> new Bt6Block());
	public static final RegistryObject<Block> BT_7 = REGISTRY.register("bt_7", () -> new Bt7Block());
	public static final RegistryObject<Block> BT_8 = REGISTRY.register("bt_8", () -> new Bt8Block());
	public static final RegistryObject<Block> BT_9 = REGISTRY.register("bt_9", () -> new Bt9Block());

	/**
	 * Unlike the others, this block's properties are built here and passed into the
	 * MazePortalBlock constructor. The chain starts from m_284310_, passes 0.5f to m_60978_, calls
	 * m_60955_, and gives m_60953_ a lambda that returns 15 for every state it is asked about.
	 */
	public static final RegistryObject<Block> MAZE_PORTAL_BLOCK = REGISTRY.register("maze_portal_block",
			() -> new MazePortalBlock(BlockBehaviour.Properties.m_284310_().m_60978_(0.5f).m_60955_().m_60953_(state -> 15)));
}
