/*
 * A directional block that starts a custom music loop for a player who steps on it and keeps two
 * effects on them while they stay in the maze dimension. A step records the player's UUID in
 * MusicManager's shared playersWithMusic set, puts the UUID in musicTimers with timer 0, and
 * applies both effects with Integer.MAX_VALUE duration. The server-tick handler walks musicTimers
 * once per tick. It sends stop and play sound packets every 10800 ticks and reapplies 220-tick
 * effects. Once the player is no longer found in the THE_VOID_DIMENSION level, it removes the
 * effects and drops the UUID from both collections.
 */
package net.mcreator.structuremaze.block;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import net.mcreator.structuremaze.StructureMazeMod;
import net.mcreator.structuremaze.util.MusicManager;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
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
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class Bt6Block extends Block {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Bt7Block stops the track by the same structure_maze:ambient_custom_music id, so the two must
     * stay equal.
     */
    private static final SoundEvent CUSTOM_MUSIC = SoundEvent.m_262824_(new ResourceLocation("structure_maze", "ambient_custom_music"));

    public static final ResourceKey<Level> THE_VOID_DIMENSION = StructureMazeMod.MAZE_DIMENSION;  // Используем константу из StructureMazeMod

    public Bt6Block() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60955_()
                .m_60913_(-1.0F, 3600000.0F));
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
        // Registering this instance on the Forge bus is what makes onServerTick run.
        MinecraftForge.EVENT_BUS.register(this); // Регистрируем для серверного события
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
        // Always drops exactly one of this block, whatever the loot builder holds.
        return Collections.singletonList(new ItemStack(this));
    }

    @Override
    public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
        if (!level.f_46443_) {
            if (entity instanceof Player player) {
                UUID playerUUID = player.m_20148_();

                // Returning here skips the timer reset and the effects. Repeated steps by a
                // registered player therefore neither restart the music nor reset its count.
                if (MusicManager.playersWithMusic.contains(playerUUID)) {
                    return;
                }

                MusicManager.playersWithMusic.add(playerUUID);
                // A timer of 0 makes the next tick's 0 % 10800 test true, so music starts on the
                // first tick after the step.
                MusicManager.musicTimers.put(playerUUID, 0);

                // Накладываем бесконечные эффекты
                player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, Integer.MAX_VALUE, 0, false, false));
                // Both effects are applied with Integer.MAX_VALUE duration and both flags false.
                // The tick handler or Bt7Block takes them off again.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, Integer.MAX_VALUE, 0, false, false));
            }
        }
        super.m_141947_(level, pos, state, entity);
    }

    /**
     * Подписываемся на событие ServerTickEvent для автоматического воспроизведения музыки
     */
    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        // Only the END phase is handled, so each timer advances once per server tick rather than
        // twice.
        if (event.phase != TickEvent.Phase.END) return;

        // The explicit iterator lets entries be dropped mid-loop through iterator.remove().
        // Removing from musicTimers directly inside this loop would break the iteration.
        Iterator<UUID> iterator = MusicManager.musicTimers.keySet().iterator();
        while (iterator.hasNext()) {
            UUID playerUUID = iterator.next();

            // Цепляем уровень (dimension) через ключ
            Level level = event.getServer().m_129880_(THE_VOID_DIMENSION);
            // If the maze level cannot be found, each tracked player is dropped from both
            // collections without their effects being removed.
            if (level == null) {
                // Если измерения нет, удаляем
                iterator.remove();
                MusicManager.playersWithMusic.remove(playerUUID);
                continue;
            }

            // m_46003_ is asked on the maze level only. A player who is elsewhere, or offline,
            // falls to the else branch.
            Player player = level.m_46003_(playerUUID);
            if (player instanceof ServerPlayer serverPlayer) {
                // Example: timer values 0, 10800 and 21600 pass the modulo test, so the track is
                // sent on the first tick and every 10800 ticks after. The timer then grows by one
                // per tick.
                int ticks = MusicManager.musicTimers.getOrDefault(playerUUID, 0);

                // Каждые 10800 тиков перезапускаем звук
                if (ticks % 10800 == 0) {
                    // Останавливаем стандартную музыку игры
                    serverPlayer.f_8906_.m_9829_(new ClientboundStopSoundPacket(
                            new ResourceLocation("minecraft", "music.menu"), SoundSource.MUSIC));
                    serverPlayer.f_8906_.m_9829_(new ClientboundStopSoundPacket(
                            new ResourceLocation("minecraft", "music.game"), SoundSource.MUSIC));
                    // A null id stops every sound in the MUSIC category, covering any track the
                    // two named stops miss.
                    serverPlayer.f_8906_.m_9829_(new ClientboundStopSoundPacket(null, SoundSource.MUSIC));

                    // Преобразуем SoundEvent в Holder<SoundEvent>
                    Holder<SoundEvent> holder = BuiltInRegistries.f_256894_.m_263177_(CUSTOM_MUSIC);
                    // Пакет на проигрывание кастомного звука
                    serverPlayer.f_8906_.m_9829_(new ClientboundSoundPacket(
                            holder,
                            SoundSource.MUSIC,
                            serverPlayer.m_20185_(), serverPlayer.m_20186_(), serverPlayer.m_20189_(),
                            10.0F,   // громкость
                            1.0F,    // высота тона
                            serverPlayer.m_9236_().f_46441_.m_188505_() // сид
                    ));
                }

                // Заново накладываем эффекты, чтобы не исчезли
                serverPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 220, 0, false, false));
                // Refreshed every tick at 220 ticks, so once refreshing stops these shorter
                // effects run out on their own.
                serverPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 220, 0, false, false));

                // Инкрементируем таймер
                MusicManager.musicTimers.put(playerUUID, ticks + 1);
            } else {
                // Если игрока нет в этом измерении, убираем из списков и снимаем бесконечные эффекты
                ServerPlayer leaver = event.getServer().m_6846_().m_11259_(playerUUID);
                // m_11259_ looks the UUID up in the server-wide player list. A player who left the
                // maze but is still online loses both effects, while one who is gone is only
                // dropped from the collections.
                if (leaver != null) {
                    leaver.m_21195_(MobEffects.f_19610_);
                    leaver.m_21195_(MobEffects.f_19611_);
                }
                iterator.remove();
                MusicManager.playersWithMusic.remove(playerUUID);
            }
        }
    }
}
