/*
 * Redstone keypad block backed by a block entity: its state holds unlocked, powered and facing
 * flags, and it emits strength 15 on every side while powered. Right-clicking on the server opens
 * the keypad menu for this position. Scheduled ticks at the block are handed to the block entity's
 * onScheduledTick, so timing that the block entity starts comes back through the tick method here.
 * Placement turns the front toward the placer.
 */
package net.mcreator.structuremaze.block;

import javax.annotation.Nullable;

import net.mcreator.structuremaze.block.entity.KeypadBlockEntity;
import net.mcreator.structuremaze.registry.BlockEntityRegistry;
import net.mcreator.structuremaze.screen.KeypadScreenHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class KeypadBlock extends BaseEntityBlock {
    /**
     * UNLOCKED is a property made for this block, while POWERED and FACING reuse the shared
     * vanilla property objects.
     */
    public static final BooleanProperty UNLOCKED = BooleanProperty.m_61465_("unlocked");
    public static final BooleanProperty POWERED = BlockStateProperties.f_61448_ ;
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_ ;

    public KeypadBlock(Properties properties) {
        super(properties);
        // The default state is locked, unpowered and facing north, and placement below replaces
        // the facing.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(UNLOCKED, false).m_61124_(POWERED, false).m_61124_(FACING, Direction.NORTH));
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // The block entity comes from the registered type rather than from a direct constructor
        // call.
        return BlockEntityRegistry.KEYPAD_BLOCK_ENTITY.get().m_155264_(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // All three properties must be registered here, or setting any of them on a state throws.
        builder.m_61104_(UNLOCKED, POWERED, FACING);
    }

    @Override
    public boolean m_7899_(BlockState state) {
        // Returns true for every state, so the block counts as a signal source whatever its flags.
        return true;
    }

    public int getDirectSignal(BlockState blockState, Level level, BlockPos pos, Direction direction) {
        // Returns 0 whatever the state, position or side.
        return 0;
    }

    @Override
    public int m_6378_(BlockState blockState, BlockGetter blockAccess, BlockPos pos, Direction direction) {
        // The strength depends only on POWERED and never on the side asked: 15 when it is set, 0
        // otherwise.
        if (blockState.m_61143_(POWERED)) {
            return 15;
        } else {
            return 0;
        }
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        super.m_213897_(state, level, pos, random);
        BlockEntity blockEntity = level.m_7702_(pos);
        // If the block entity at this position is missing or of another type, the tick does
        // nothing beyond the super call.
        if (blockEntity instanceof KeypadBlockEntity keypadBlockEntity) {
            keypadBlockEntity.onScheduledTick();
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The menu opens only on the server and only for a ServerPlayer, but both sides return
        // SUCCESS.
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            MenuProvider containerProvider = new MenuProvider() {
                @Override
                public Component m_5446_() {
                    // The menu title is a translation key, not literal text.
                    return Component.m_237115_("screen.structure_maze.keypad");
                }

                @Nullable
                @Override
                public AbstractContainerMenu m_7208_(int id, Inventory inv, Player player) {
                    // The block entity is looked up again when the menu is built, and null is
                    // returned if it is no longer a KeypadBlockEntity.
                    BlockEntity blockEntity = level.m_7702_(pos);
                    if (blockEntity instanceof KeypadBlockEntity) {
                        return new KeypadScreenHandler(id, inv, pos);
                    }
                    return null;
                }
            };

            // Passing pos makes Forge send the position with the open request, so the client-side
            // menu can find the same block.
            NetworkHooks.openScreen(serverPlayer, containerProvider, pos);
        }

        return InteractionResult.SUCCESS;
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The facing is the opposite of the placer's horizontal direction, so a player looking
        // north places a keypad that faces south.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }
}
