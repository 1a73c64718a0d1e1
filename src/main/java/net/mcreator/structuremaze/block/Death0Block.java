/*
 * Trap block: a server-side player standing on top has their inventory cleared, gets two hidden
 * effects and a particle burst, and is flagged with the persistent-data key "death0_tp", and a
 * tick is scheduled on this block 100 ticks later. That scheduled tick scans players within one
 * block of the position, moves each flagged one to their respawn point and removes the flag. The
 * flag is the only state linking the two methods, so the tick ignores nearby players who never
 * triggered the block.
 */
package net.mcreator.structuremaze.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.AABB;

public class Death0Block extends Block {
    public Death0Block() {
        super(Properties.m_284310_()
                .m_284180_(MapColor.f_283947_)
                .m_60978_(3.0f)
                .m_60918_(SoundType.f_56743_)
                .m_60955_());
    }

    @Override
    public void m_141947_(Level world, BlockPos pos, BlockState state, Entity entity) {
        if (!world.f_46443_ && entity instanceof ServerPlayer player) {
            // Acts only when the player's feet are at or above the block's top face: for a block
            // at y=64, a player at y=65.0 triggers it but one at y=64.9 does not.
            if (player.m_20186_() >= pos.m_123342_() + 1) {
                player.m_150109_().m_6211_();
                // Both effects last 100 ticks, the same as the scheduled delay below, so they
                // cover the wait. The two false flags make them non-ambient and hide their
                // particles.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 255, false, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 1, false, false));

                if (world instanceof ServerLevel serverLevel) {
                    for (int i = 0; i < 20; i++) {
                        // A random value in [0,1) minus 0.5 keeps each burst within half a block
                        // of the centre in x and z, and y lands from 1 to 2 above the block base.
                        // The 20 bursts of 5 give 100 particles.
                        double x = pos.m_123341_() + 0.5 + (world.f_46441_.m_188500_() - 0.5);
                        double y = pos.m_123342_() + 1 + world.f_46441_.m_188500_();
                        double z = pos.m_123343_() + 0.5 + (world.f_46441_.m_188500_() - 0.5);
                        serverLevel.m_8767_(ParticleTypes.f_123798_, x, y, z, 5, 0.2, 0.5, 0.2, 0.1);
                    }
                }

                // Marks the player for teleport on the scheduled tick
                player.getPersistentData().m_128379_("death0_tp", true);

                world.m_186460_(pos, this, 100);
            }
        }

        // The super call runs for every entity, including non-players and players who are not on
        // top.
        super.m_141947_(world, pos, state, entity);
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        // Only players inside the block's box, grown by one in each direction, are checked, so a
        // flagged player who has moved away keeps the flag.
        List<ServerPlayer> players = world.m_45976_(ServerPlayer.class, new AABB(pos).m_82400_(1.0));
        for (ServerPlayer player : players) {
            if (player.getPersistentData().m_128471_("death0_tp")) {
                BlockPos spawnPos = player.m_8961_();
                ServerLevel spawnLevel = world.m_7654_().m_129880_(player.m_8963_());
                // Falls back to this level's shared spawn when the player has no respawn position
                // of their own, or its level is missing.
                if (spawnPos == null || spawnLevel == null) {
                    spawnPos = world.m_220360_();
                    spawnLevel = world;
                }
                // Teleports into the respawn position's level, centred on the spawn block, keeping
                // the player's yaw and pitch.
                player.m_8999_(spawnLevel,
                        spawnPos.m_123341_() + 0.5,
                        spawnPos.m_123342_(),
                        spawnPos.m_123343_() + 0.5,
                        player.m_146908_(), player.m_146909_());
                // Clearing the flag keeps later ticks from teleporting the same player again.
                player.getPersistentData().m_128473_("death0_tp");
            }
        }
    }
}
