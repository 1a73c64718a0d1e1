/*
 * Binds client-side views to shared registry entries when client setup runs on the mod bus. The
 * display block entity type gets DisplayBlockEntityRenderer and the keypad menu type gets
 * KeypadScreen, each built through a constructor reference for every instance the game needs.
 */
package net.mcreator.structuremaze.client;

import net.mcreator.structuremaze.MenuTypeRegistry;
import net.mcreator.structuremaze.client.renderer.DisplayBlockEntityRenderer;
import net.mcreator.structuremaze.registry.BlockEntityRegistry;
import net.mcreator.structuremaze.screen.KeypadScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "structure_maze", bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class ClientSetupEvents {
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // The bindings go through enqueueWork so they run on the main thread, because mod setup
        // events may run in parallel and these registration maps are not thread-safe.
        event.enqueueWork(() -> {
            BlockEntityRenderers.m_173590_(BlockEntityRegistry.DISPLAY_BLOCK_ENTITY.get(), DisplayBlockEntityRenderer::new);
            System.out.println("Cliente: Renderizador de DisplayBlockEntity registrado.");
            MenuScreens.m_96206_(MenuTypeRegistry.KEYPAD_MENU.get(), KeypadScreen::new);
        });
    }
}
