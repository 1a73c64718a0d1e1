/*
 * Keypad block with the same unlocked, powered and facing state as KeypadBlock and the same
 * strength-15 output while powered. It creates a SecretKeypadBlockEntity directly and forwards
 * scheduled ticks to that entity's onScheduledTick. On a server-side right-click it opens the
 * shared keypad menu, which it accepts for either keypad block entity type at the position.
 */
package net.mcreator.structuremaze.block;

import javax.annotation.Nullable;

import net.mcreator.structuremaze.block.entity.KeypadBlockEntity;
import net.mcreator.structuremaze.block.entity.SecretKeypadBlockEntity;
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

public class SecretKeypadBlock extends BaseEntityBlock {
    /**
     * The unlocked property is created here under the same name as KeypadBlock's, while POWERED
     * and FACING are the shared vanilla properties.
     */
    public static final BooleanProperty UNLOCKED = BooleanProperty.m_61465_("unlocked");
    public static final BooleanProperty POWERED = BlockStateProperties.f_61448_ ;
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_ ;

    public SecretKeypadBlock(Properties properties) {
        super(properties);
        // The block starts locked, unpowered and facing north until placement sets the facing.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(UNLOCKED, false).m_61124_(POWERED, false).m_61124_(FACING, Direction.NORTH));
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Built with the block entity's constructor rather than through a registered type.
        return new SecretKeypadBlockEntity(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Every property used in the default or placement state must be listed here, or setting it
        // throws.
        builder.m_61104_(UNLOCKED, POWERED, FACING);
    }

    @Override
    public boolean m_7899_(BlockState state) {
        // Reports itself as a signal source for any state.
        return true;
    }

    public int getDirectSignal(BlockState blockState, Level level, BlockPos pos, Direction direction) {
        // Returns 0 for every input.
        return 0;
    }

    @Override
    public int m_6378_(BlockState blockState, BlockGetter blockAccess, BlockPos pos, Direction direction) {
        // Output is 15 from all sides while POWERED is true and 0 otherwise.
        if (blockState.m_61143_(POWERED)) {
            return 15;
        } else {
            return 0;
        }
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // The block's default tick runs before the block entity's hook.
        super.m_213897_(state, level, pos, random);
        BlockEntity blockEntity = level.m_7702_(pos);
        // Only the secret type receives the tick, so a plain KeypadBlockEntity at this position is
        // not forwarded it.
        if (blockEntity instanceof SecretKeypadBlockEntity secretKeypadBlockEntity) {
            secretKeypadBlockEntity.onScheduledTick();
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            MenuProvider containerProvider = new MenuProvider() {
                @Override
                public Component m_5446_() {
                    // Uses the same title key as KeypadBlock, so both keypads show the same screen
                    // title.
                    return Component.m_237115_("screen.structure_maze.keypad");
                }

                @Nullable
                @Override
                public AbstractContainerMenu m_7208_(int id, Inventory inv, Player player) {
                    BlockEntity blockEntity = level.m_7702_(pos);
                    // Unlike the menu check in KeypadBlock, this accepts either keypad block
                    // entity type, and anything else yields null.
                    if (blockEntity instanceof SecretKeypadBlockEntity || blockEntity instanceof KeypadBlockEntity) {
                        return new KeypadScreenHandler(id, inv, pos);
                    }
                    return null;
                }
            };

            // Forge sends pos with the open request, so the client builds its KeypadScreenHandler
            // for the same block.
            NetworkHooks.openScreen(serverPlayer, containerProvider, pos);
        }

        // SUCCESS is returned on client and server alike, even when no menu was opened.
        return InteractionResult.SUCCESS;
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The front faces opposite the direction the placer looks horizontally: a placer looking
        // east gets a keypad that faces west.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }
}
