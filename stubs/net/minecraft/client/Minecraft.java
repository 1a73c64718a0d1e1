// Stand-in for Minecraft 1.20.1: the client of the one logged-in player: its screen, font, and the frames it draws.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer f_91074_;
    public final Font f_91062_ = new Font();
    private final Window window = new Window();
    private final Map<BlockEntityType<?>, BlockEntityRenderer<BlockEntity>> renderers = new HashMap<>();
    private ServerPlayer serverPlayer;
    private Screen screen;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public Window m_91268_() {
        return window;
    }

    /**
     * Runs the task at once on the calling thread, where the game's client queues it for its main
     * thread when called from another thread.
     */
    public void execute(Runnable task) {
        task.run();
    }

    /**
     * Setting null just closes the screen here. The game's client can open a title or death screen
     * instead, and calls removed on the old screen.
     */
    public void m_91152_(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(this, window.m_85445_(), window.m_85446_());
        }
    }

    public Screen screen() {
        return screen;
    }

    public ServerPlayer serverPlayer() {
        return serverPlayer;
    }

    public void connect(ServerPlayer player) {
        serverPlayer = player;
        f_91074_ = new LocalPlayer();
        screen = null;
    }

    public void openMenu(MenuType<?> type, FriendlyByteBuf data, Component title) {
        Screen opened = MenuScreens.create(type.create(1, serverPlayer.m_150109_(), data), serverPlayer.m_150109_(), title);
        if (opened != null) {
            m_91152_(opened);
        }
    }

    public boolean click(double mouseX, double mouseY) {
        return screen != null && screen.click(mouseX, mouseY);
    }

    /** Draws the block entities within 64 blocks of the player, then the GUI overlays, then the open screen. */
    @SuppressWarnings("unchecked")
    public GuiGraphics renderFrame() {
        GuiGraphics graphics = new GuiGraphics();
        for (BlockEntity blockEntity : serverPlayer.m_9236_().blockEntities()) {
            BlockEntityRendererProvider<BlockEntity> provider = (BlockEntityRendererProvider<BlockEntity>) BlockEntityRenderers.PROVIDERS.get(blockEntity.getType());
            BlockPos pos = blockEntity.m_58899_();
            if (provider != null && serverPlayer.m_20275_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()) < 64 * 64) {
                PoseStack poseStack = new PoseStack();
                poseStack.m_85837_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
                renderers.computeIfAbsent(blockEntity.getType(), type -> provider.create(new BlockEntityRendererProvider.Context()))
                        .m_6922_(blockEntity, 0.0F, poseStack, new net.minecraft.client.renderer.MultiBufferSource() { }, 0xF000F0, 0);
            }
        }
        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(graphics));
        if (screen != null) {
            screen.m_88315_(graphics, 0, 0, 0.0F);
        }
        return graphics;
    }
}
