/*
 * Checks what mod loading leaves behind: registry sizes and the block-to-item links, the keypad
 * menu, the zombie's attributes, the maze tab, the packet ids on the main channel, the one
 * command, the game rule default, and the client renderer, screen and overlay hooks. A second test
 * checks which items each creative tab holds. The static HOST field makes Host.get() run before
 * either test reads the static registries and maps.
 */
package net.mcreator.structuremaze;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.mcreator.structuremaze.init.StructureMazeModBlocks;
import net.mcreator.structuremaze.init.StructureMazeModEntities;
import net.mcreator.structuremaze.init.StructureMazeModItems;
import net.mcreator.structuremaze.init.StructureMazeModTabs;
import net.mcreator.structuremaze.network.InputPasscodePacket;
import net.mcreator.structuremaze.network.PasscodeResultPacket;
import net.mcreator.structuremaze.network.ScarePacket;
import net.mcreator.structuremaze.registry.BlockEntityRegistry;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

class ModLoadTest {
    private static final Host HOST = Host.get();

    @Test
    void loadingRegistersEveryPartOfTheMod() {
        Map<ResourceLocation, Block> blocks = Host.registry(ForgeRegistries.BLOCKS).entries();
        assertEquals(33, blocks.size());
        // Every block id must also name an item that is a BlockItem wrapping that same block; the
        // cast fails otherwise.
        blocks.forEach((id, block) -> assertSame(block, ((BlockItem) Host.registry(ForgeRegistries.ITEMS).get(id)).getBlock()));
        assertEquals(3, Host.registry(ForgeRegistries.BLOCK_ENTITY_TYPES).entries().size());
        assertSame(MenuTypeRegistry.KEYPAD_MENU.get(), HOST.get(ForgeRegistries.MENU_TYPES, "keypad"));
        assertTrue(AttributeSupplier.DEFAULTS.containsKey(StructureMazeModEntities.TERROR_ZOMBIE.get()));
        assertSame(StructureMazeModTabs.MAZE_TAB.get(), HOST.get(Registries.f_279569_, "maze_tab"));
        // The three packets must hold ids 0, 1 and 2 in this order.
        assertEquals(Map.of(0, InputPasscodePacket.class, 1, PasscodeResultPacket.class, 2, ScarePacket.class),
                NetworkRegistry.CHANNELS.get(new ResourceLocation("structure_maze", "main_channel")).messagesById());
        // out_maze is the only literal the mod registers.
        assertEquals(Set.of("out_maze"), HOST.server.commands().literals());
        // A fresh server starts with the rule false.
        assertFalse(new MinecraftServer(List.of(Level.f_46428_)).m_129900_().m_46207_(StructureMazeMod.HAS_GENERATED_MAZE));
        assertTrue(BlockEntityRenderers.PROVIDERS.containsKey(BlockEntityRegistry.DISPLAY_BLOCK_ENTITY.get()));
        assertTrue(MenuScreens.SCREENS.containsKey(MenuTypeRegistry.KEYPAD_MENU.get()));
        assertTrue(EntityRenderersEvent.RENDERERS.containsKey(StructureMazeModEntities.TERROR_ZOMBIE.get()));
        // The scare overlay is the only listener for this event.
        assertEquals(List.of("ClientScareOverlay.onRenderGui"), MinecraftForge.EVENT_BUS.listenersOf(RenderGuiEvent.Post.class));
    }

    @Test
    void mazeTabHoldsThePortalAndTheBuildingTabTheOtherMazeBlocks() {
        CreativeModeTab mazeTab = StructureMazeModTabs.MAZE_TAB.get();
        assertEquals("Structure Maze", mazeTab.title().getString());
        assertSame(StructureMazeModItems.MAZE_PORTAL_ITEM.get(), mazeTab.icon().getItem());
        assertEquals(List.of(StructureMazeModItems.MAZE_PORTAL_ITEM.get()),
                HOST.tabs.get(ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation("structure_maze", "maze_tab"))));
        List<Item> building = HOST.tabs.get(CreativeModeTabs.f_256788_);
        List<Item> mazeItems = new ArrayList<>(Host.registry(ForgeRegistries.ITEMS).entries().values());
        // subList(3, 32) means the 29 items at indices 3 through 31, so building.get(28) is the
        // last one. This only holds if entries() iterates in registration order.
        assertEquals(mazeItems.subList(3, 32), building);
        assertSame(StructureMazeModBlocks.SCP_1.get().m_5456_(), building.get(0));
        assertSame(StructureMazeModItems.BT_9.get(), building.get(28));
        // The tab at index 1 of CreativeModeTabs.VANILLA receives no mod items.
        assertEquals(List.of(), HOST.tabs.get(CreativeModeTabs.VANILLA.get(1)));
    }
}
