/*
 * Draws a full-window image over the HUD for a countdown of rendered frames after activateScare is
 * called. activateScare raises the shared static flag and loads the counter. Each post-HUD render
 * event then draws the image and decrements the counter, clearing the flag when it reaches zero.
 * The counter drops once per rendered GUI frame, not per game tick, so how long the image stays
 * depends on frame rate.
 */
package net.mcreator.structuremaze.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@OnlyIn(value=Dist.CLIENT)
@Mod.EventBusSubscriber(modid = "structure_maze", bus = Mod.EventBusSubscriber.Bus.FORGE, value = {Dist.CLIENT})
public class ClientScareOverlay {
    // Setting this directly, without activateScare, leaves scareTicks at its last value; at 0 the
    // next frame decrements it to -1 and ends the scare after a single draw.
    public static boolean scareActive = false;
    private static int scareTicks = 0;
    // At 60 frames per second, 100 decrements keep the image up for about 1.7 seconds.
    private static final int SCARE_DURATION_TICKS = 100;
    private static final ResourceLocation SCARE_IMAGE = new ResourceLocation("structure_maze", "textures/gui/scare_image.png");

    public static void activateScare() {
        scareActive = true;
        // A call during an active scare restarts the count at 100 rather than adding to what is
        // left.
        scareTicks = SCARE_DURATION_TICKS;
    }

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post event) {
        if (scareActive) {
            System.out.println("\u00a1GUI del susto activada!");
            Minecraft mc = Minecraft.m_91087_();
            RenderSystem.setShaderTexture(0, SCARE_IMAGE);
            // The whole image, 480 by 260, is drawn from the top-left corner and stretched to the
            // window's GUI-scaled size.
            event.getGuiGraphics().m_280411_(SCARE_IMAGE, 0, 0, mc.m_91268_().m_85445_(), mc.m_91268_().m_85446_(), 0.0f, 0.0f, 480, 260, 480, 260);

            // Example: after activation the counter reads 100, and the 100th drawn frame takes it
            // to 0, which clears the flag, so exactly 100 frames show the image.
            --scareTicks;
            if (scareTicks <= 0) {
                scareActive = false;
            }
        }
    }
}
