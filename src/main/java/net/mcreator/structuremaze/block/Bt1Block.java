/*
 * When a ServerPlayer steps on this block, it sends that player a ScarePacket through
 * PacketHandler's channel, then runs the inherited step handling.
 */
package net.mcreator.structuremaze.block;

import net.mcreator.structuremaze.network.PacketHandler;
import net.mcreator.structuremaze.network.ScarePacket;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.PacketDistributor;

/**
 * Stepping on this block sends a ScarePacket to that player, on every step.
 */
public class Bt1Block extends Block {
    public Bt1Block() {
        super(BlockBehaviour.Properties.m_284310_().m_60913_(-1.0F, 3600000.0F));
    }

    @Override
    public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
        // Only server players are targeted, and PacketDistributor.PLAYER delivers to that one
        // connection; other entities stepping here get nothing.
        if (!level.f_46443_ && entity instanceof ServerPlayer player) {
            PacketHandler.INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), new ScarePacket());
        }
        // Called after sending, so the base block's step behaviour still applies.
        super.m_141947_(level, pos, state, entity);
    }
}
