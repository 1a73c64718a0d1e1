/*
 * A block that, when a player uses it on the server side, passes that player and the current level
 * to MazeEventHandler.initiateDelayedMazeEntry. It then replaces itself with the default state of
 * Blocks.f_50016_, so any later use at that position reaches that block instead. Entity contact
 * with the block does nothing.
 */
package net.mcreator.structuremaze;

import net.mcreator.structuremaze.event.MazeEventHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class MazePortalBlock extends Block {
    public MazePortalBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        return true;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The handler call and the block change run only where m_5776_ is false. The cast on the
        // next line relies on the world then being a ServerLevel.
        if (!world.m_5776_() && player instanceof ServerPlayer serverPlayer) {
            ServerLevel currentLevel = (ServerLevel) world;

            // Entry is started before the block is replaced, and the replacement happens whatever
            // the handler does.
            MazeEventHandler.initiateDelayedMazeEntry(serverPlayer, currentLevel);

            world.m_46597_(pos, Blocks.f_50016_.m_49966_());
        }
        // SUCCESS is returned on both sides, even when the player is not a ServerPlayer and
        // nothing happened.
        return InteractionResult.SUCCESS;
    }

    /**
     * The body is empty, so this hook has no effect for any entity.
     */
    @Override
    public void m_7892_(BlockState state, Level world, BlockPos pos, Entity entity) {
    }
}
