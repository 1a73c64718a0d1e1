/*
 * Sets up where the mod's items show in the creative menu. A registered tab, maze_tab, holds only
 * the portal item and uses it as its icon. A mod-bus listener adds the twenty-nine other block
 * items to one vanilla tab, so neither place lists every item.
 */
package net.mcreator.structuremaze.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class StructureMazeModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "structure_maze");
	/**
	 * The string passed to m_237115_ is a translation key. The icon supplier reads
	 * MAZE_PORTAL_ITEM lazily, so the item need not exist when this tab is declared.
	 */
	public static final RegistryObject<CreativeModeTab> MAZE_TAB = REGISTRY.register("maze_tab", () -> CreativeModeTab.builder()
			.m_257941_(Component.m_237115_("itemGroup.structure_maze.maze_tab")).m_257737_(() -> StructureMazeModItems.MAZE_PORTAL_ITEM.get().m_7968_())
			.m_257501_((parameters, tabData) -> {
				tabData.m_246326_(StructureMazeModItems.MAZE_PORTAL_ITEM.get());
			}).m_257652_());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		if (tabData.getTabKey() == CreativeModeTabs.f_256788_) {
			tabData.m_246326_(StructureMazeModBlocks.SCP_1.get().m_5456_());
			tabData.m_246326_(StructureMazeModBlocks.SCP_0.get().m_5456_());
			tabData.m_246326_(StructureMazeModBlocks.SCP_2.get().m_5456_());
			tabData.m_246326_(StructureMazeModBlocks.SCP_3.get().m_5456_());
			tabData.m_246326_(StructureMazeModBlocks.SCP_4.get().m_5456_());
			tabData.m_246326_(StructureMazeModBlocks.SCP_5.get().m_5456_());
			tabData.m_246326_(StructureMazeModBlocks.SCP_6.get().m_5456_());
			tabData.m_246326_(StructureMazeModBlocks.SCP_7.get().m_5456_());
			tabData.m_246326_(StructureMazeModBlocks.SCP_8.get().m_5456_());
			tabData.m_246326_(StructureMazeModBlocks.SCP_9.get().m_5456_());
			tabData.m_246326_(StructureMazeModBlocks.SCPMURO_1.get().m_5456_());
			tabData.m_246326_(StructureMazeModBlocks.SCPMURO_2.get().m_5456_());
			tabData.m_246326_(StructureMazeModBlocks.SCPMURO_3.get().m_5456_());
			tabData.m_246326_(StructureMazeModBlocks.SCPMURO_4.get().m_5456_());
			tabData.m_246326_(StructureMazeModBlocks.SCPMURO_5.get().m_5456_());
			tabData.m_246326_(StructureMazeModBlocks.SCPMURO_6.get().m_5456_());
			tabData.m_246326_(StructureMazeModBlocks.SCPMURO_7.get().m_5456_());
			tabData.m_246326_(StructureMazeModBlocks.SCPMURO_8.get().m_5456_());
			tabData.m_246326_(StructureMazeModBlocks.DEATH_0.get().m_5456_());
			tabData.m_246326_(StructureMazeModBlocks.BT_1.get().m_5456_());
			tabData.m_246326_(StructureMazeModBlocks.BT_0.get().m_5456_());
			tabData.m_246326_(StructureMazeModBlocks.BT_2.get().m_5456_());
			tabData.m_246326_(StructureMazeModBlocks.BT_3.get().m_5456_());
			tabData.m_246326_(StructureMazeModBlocks.BT_4.get().m_5456_());
			tabData.m_246326_(StructureMazeModBlocks.BT_5.get().m_5456_());
			tabData.m_246326_(StructureMazeModBlocks.BT_6.get().m_5456_());
			tabData.m_246326_(StructureMazeModBlocks.BT_7.get().m_5456_());
			tabData.m_246326_(StructureMazeModBlocks.BT_8.get().m_5456_());
			tabData.m_246326_(StructureMazeModBlocks.BT_9.get().m_5456_());
		}
	}
}
