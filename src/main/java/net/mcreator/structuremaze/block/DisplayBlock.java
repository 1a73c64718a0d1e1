/*
 * A block whose only state property is FACING, backed by a DisplayBlockEntity created from
 * BlockEntityRegistry. The digits live in that entity and are drawn by its renderer, as KeypadTest
 * checks.
 */
package net.mcreator.structuremaze.block;

import javax.annotation.Nullable;

import net.mcreator.structuremaze.registry.BlockEntityRegistry;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

/**
 * Shows the two digits held by its DisplayBlockEntity, drawn on the side it faces.
 */
public class DisplayBlock extends BaseEntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;

    public DisplayBlock(Properties properties) {
        super(properties);
        // States default to NORTH, which holds whenever no placement context picks a facing.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING has to be declared here, or the states set in the constructor and at placement
        // could not carry it.
        builder.m_61104_(FACING);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return BlockEntityRegistry.DISPLAY_BLOCK_ENTITY.get().m_155264_(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // MODEL keeps the block's own model drawn alongside the digits the entity renderer adds.
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Facing comes from the placement context, so it depends on how the placer is oriented.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }
}
