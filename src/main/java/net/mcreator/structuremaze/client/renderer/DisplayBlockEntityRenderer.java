/*
 * Renders a display block entity's two digits as text centred on the block face it points toward.
 * Each frame it joins the two digits into one string, then builds a pose. The pose moves to the
 * block centre, turns to the facing, steps just past the face, flips, scales down and shifts by
 * half the text's size. It then draws the text with the block's light and restores the pose.
 */
package net.mcreator.structuremaze.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.mcreator.structuremaze.block.entity.DisplayBlockEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class DisplayBlockEntityRenderer
implements BlockEntityRenderer<DisplayBlockEntity> {
    private final BlockEntityRendererProvider.Context context;

    public DisplayBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        this.context = context;
    }

    public void m_6922_(DisplayBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // With no level attached, the block state and its facing cannot be read, so nothing is
        // drawn.
        if (blockEntity.m_58904_() == null) {
            return;
        }
        // There is no padding or separator: digits 3 and 7 give "37", but values 12 and 5 give
        // "125". Wider text is still centred, because the offset below uses the measured width.
        String digitsCombined = String.format("%d%d", blockEntity.getDisplayedDigit1(), blockEntity.getDisplayedDigit2());
        Component digitsComponent = Component.m_237113_(digitsCombined);
        Font font = Minecraft.m_91087_().f_91062_;
        // This push must pair with the pop at the end so the transforms do not leak into the next
        // block entity drawn.
        poseStack.m_85836_();
        // Move to the block centre, turn about Y so local Z points to the block's direction, then
        // push 0.505 out. This puts the text 0.005 beyond the face so it does not flicker against it.
        poseStack.m_85837_(0.5, 0.5, 0.5);
        // The block state must carry this facing property, or reading it fails.
        Direction facing = blockEntity.m_58900_().m_61143_(BlockStateProperties.f_61372_);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(-facing.m_122435_()));
        poseStack.m_85837_(0.0, 0.0, 0.505);
        // The half turn about X makes glyphs, which the font lays out with Y growing downward,
        // appear upright and unmirrored on the face.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(180.0f));
        // At 0.025, 40 font units span one block.
        float scale = 0.025f;
        poseStack.m_85841_(scale, scale, scale);
        float textWidth = font.m_92852_(digitsComponent);
        float textHeight = font.f_92714_;
        // Shifting by half the measured size puts the text's centre at the face centre; text 12
        // units wide and 9 tall moves by -6 and -4.5.
        poseStack.m_252880_(-textWidth / 2.0f, -textHeight / 2.0f, 0.0f);
        // White text with no shadow; the polygon-offset mode adds to the 0.005 gap in keeping the
        // glyphs from flickering, and packedLight makes them follow the block's lighting.
        font.m_272077_(digitsComponent, 0.0f, 0.0f, 0xFFFFFF, false, poseStack.m_85850_().m_252922_(), bufferSource, Font.DisplayMode.POLYGON_OFFSET, 0, packedLight);
        poseStack.m_85849_();
    }
}
