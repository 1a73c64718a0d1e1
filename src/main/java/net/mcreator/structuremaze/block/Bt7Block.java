/*
 * A directional block that undoes what Bt6Block starts. When a player steps on it on the server,
 * their UUID is removed from MusicManager's playersWithMusic and musicTimers, so Bt6Block's tick
 * handler no longer refreshes music or effects for them. A server player is also sent stop-sound
 * packets, and the player then loses the two effects Bt6Block applies.
 */
package net.mcreator.structuremaze.block;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import net.mcreator.structuremaze.util.MusicManager;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraftforge.common.MinecraftForge;

public class Bt7Block extends Block {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    public Bt7Block() {
        super(BlockBehaviour.Properties.m_284310_().m_60955_().m_60913_(-1.0F, 3600000.0F));
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rot) {
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        return Collections.singletonList(new ItemStack(this));
    }

    @Override
    public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
        if (!level.f_46443_) {
            if (entity instanceof Player player) {
                UUID uuid = player.m_20148_();
                // Removing an absent UUID does nothing. After removal, a later step on Bt6Block
                // registers the player again with timer 0 and restarts the music.
                MusicManager.playersWithMusic.remove(uuid);
                MusicManager.musicTimers.remove(uuid);

                if (player instanceof ServerPlayer serverPlayer) {
                    // The custom track is stopped by its own id first, matching the id Bt6Block
                    // plays.
                    ResourceLocation customMusicId = new ResourceLocation("structure_maze", "ambient_custom_music");
                    serverPlayer.f_8906_.m_9829_(new ClientboundStopSoundPacket(customMusicId, SoundSource.MUSIC));
                    // Null ids stop every sound in the MUSIC, RECORDS and AMBIENT categories, not
                    // only the maze track.
                    serverPlayer.f_8906_.m_9829_(new ClientboundStopSoundPacket(null, SoundSource.MUSIC));
                    serverPlayer.f_8906_.m_9829_(new ClientboundStopSoundPacket(null, SoundSource.RECORDS));
                    serverPlayer.f_8906_.m_9829_(new ClientboundStopSoundPacket(null, SoundSource.AMBIENT));
                }

                // The two effect removals and m_21219_ sit outside the ServerPlayer check, so they
                // run for any server-side player even when no packets were sent.
                player.m_21195_(MobEffects.f_19610_);
                player.m_21195_(MobEffects.f_19611_);
                player.m_21219_();
            }
        }
        // super is called for every entity on both sides, including non-players and client-side
        // calls.
        super.m_141947_(level, pos, state, entity);
    }
}
