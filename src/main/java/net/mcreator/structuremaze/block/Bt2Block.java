package net.mcreator.structuremaze.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Stepping on this block plays a sound, emits a 40-tick redstone pulse, clears the player's
 * effects and applies new ones 25 ticks later. The cooldown, pulse and effect state sit in static
 * maps, so they are shared by every instance and every dimension.
 */
public class Bt2Block extends Block {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    // Таймер для каждого блока (по BlockPos)
    private static final Map<BlockPos, Long> lastActivationTime = new HashMap<>();
    // Задержка в тиках (3600 тиков = 3 минуты)
    private static final long COOLDOWN_TICKS = 3600;

    // Хранение позиций блоков, которые подают РЕДСТОУН-сигнал
    private static final Set<BlockPos> activeRedstone = new HashSet<>();
    // Таймер для автоматического выключения РЕДСТОУН-сигнала
    // (Блок -> оставшиеся тики, когда редстоун должен вернуться в 0)
    private static final Map<BlockPos, Integer> redstoneTimers = new HashMap<>();
    // The level each pulse fired in, whose neighbours are updated when it ends
    private static final Map<BlockPos, Level> redstoneLevels = new HashMap<>();
    // Таймер для наложения эффектов
    // (Игрок -> оставшиеся тики, через которые эффекты надо наложить)
    private static final Map<Player, Integer> clearEffectTimers = new HashMap<>();

    // Кастомный звук
    private static final SoundEvent CUSTOM_SOUND = SoundEvent.m_262824_(new ResourceLocation("structure_maze", "terror_roar"));

    public Bt2Block() {
        // Hardness -1 makes the block unbreakable by mining, and 3600000 resistance lets it
        // survive explosions.
        super(BlockBehaviour.Properties.m_284310_()
                .m_280658_(NoteBlockInstrument.BASEDRUM)
                .m_60918_(SoundType.f_56743_)
                .m_60913_(-1.0F, 3600000.0F));
        // Each constructed instance gets its own tick calls over the shared static maps. A second
        // instance would therefore count every timer down twice per tick.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));

        // Регистрируемся на событие
        MinecraftForge.EVENT_BUS.register(this);
    }



    @Override
    public void m_5871_(ItemStack itemstack,
                        BlockGetter world,
                        List<Component> list,
                        TooltipFlag flag) {
        super.m_5871_(itemstack, world, list, flag);
    }

    @Override
    public boolean m_6104_(BlockState state, BlockState adjacentBlockState, Direction side) {
        // A neighbour of this same block counts as hiding the shared face, so faces between two of
        // these blocks are skipped.
        return adjacentBlockState.m_60734_() == this || super.m_6104_(state, adjacentBlockState, side);
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        return true;
    }

    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 0;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The block is placed facing opposite the placer's horizontal direction, so its front
        // faces the player.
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
        List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
        // When the loot table yields nothing, one item of this block is dropped.
        return !dropsOriginal.isEmpty() ? dropsOriginal : Collections.singletonList(new ItemStack(this, 1));
    }

    // Позволяет блоку подавать РЕДСТОУН-сигнал
    public boolean m_7899_(BlockState state) {
        return true; // Говорим, что этот блок может подавать сигнал
    }

    // Сила сигнала (0 или 15)
    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // Если блок в списке activeRedstone – даём 15, иначе 0
        return activeRedstone.contains(pos) ? 15 : 0;
    }

    /**
     * Вызывается, когда сущность наступает на блок
     */
    @Override
    public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
        // Only players on the server trigger the effect. Any other entity just gets the superclass
        // behaviour.
        if (!level.f_46443_ && entity instanceof Player player) {
            long currentTime = level.m_46467_(); // Текущее время в тиках
            // A position with no entry has never fired, so its first step fires at once, whatever
            // the game time.
            Long lastTime    = lastActivationTime.get(pos);

            // Проверка кулдауна
            if (lastTime == null || currentTime - lastTime >= COOLDOWN_TICKS) {
                // Обновляем время активации в словаре
                lastActivationTime.put(pos, currentTime);

                // 1) Воспроизводим звук ужаса
                level.m_5594_(
                        null,                // чей звук
                        pos,                 // откуда
                        CUSTOM_SOUND,        // SoundEvent ужаса
                        SoundSource.BLOCKS,  // категория
                        1.0f,                // громкость
                        1.0f                 // высота
                );

                // 2) Включаем редстоун, добавляя pos в activeRedstone
                activeRedstone.add(pos);

                // 3) Запускаем таймер на выключение сигнала (2 секунды = 40 тиков)
                redstoneTimers.put(pos, 40);
                redstoneLevels.put(pos, level);

                // Обновляем соседние блоки
                level.m_46672_(pos, this);

                // 4) Снимаем все текущие эффекты с игрока
                player.m_21219_();

                // 5) Ставим таймер на 25 тиков, чтобы через ~1.25с наложить эффекты
                clearEffectTimers.put(player, 25);
            }
        }
        // The superclass is called on every step, whether or not the cooldown allowed the effect.
        super.m_141947_(level, pos, state, entity);
    }

    /**
     * Подписываемся на событие ServerTickEvent, чтобы:
     * 1) Через 40 тиков (2с) выключить редстоун.
     * 2) Через 25 тиков наложить эффекты на игрока.
     */
    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        // Countdowns advance only in the END phase. Handling START as well would halve every
        // delay.
        if (event.phase != TickEvent.Phase.END) return;

        // --- 1) Обрабатываем redstoneTimers ---
        Iterator<Map.Entry<BlockPos, Integer>> it = redstoneTimers.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<BlockPos, Integer> entry = it.next();
            BlockPos pos = entry.getKey();
            // A stored 40 reaches 0 on the 40th following tick, so the pulse lasts 40 ticks.
            int ticksLeft = entry.getValue() - 1;

            if (ticksLeft <= 0) {
                it.remove();

                // Снимаем редстоун
                activeRedstone.remove(pos);

                // The level the block fired in
                Level blockLevel = redstoneLevels.remove(pos);
                if (blockLevel != null) {
                    // Обновляем блок, чтобы редстоун выключился
                    blockLevel.m_46672_(pos, this);
                }
            } else {
                entry.setValue(ticksLeft);
            }
        }

        // --- 2) Обрабатываем clearEffectTimers ---
        Iterator<Map.Entry<Player, Integer>> effectIt = clearEffectTimers.entrySet().iterator();
        while (effectIt.hasNext()) {
            Map.Entry<Player, Integer> entry = effectIt.next();
            Player player = entry.getKey();
            // A stored 25 fires on the 25th tick after the step, about 1.25 s later.
            int ticksLeft = entry.getValue() - 1;

            if (ticksLeft <= 0) {
                // Пора наложить эффекты
                player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, Integer.MAX_VALUE, 0, false, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, Integer.MAX_VALUE, 0, false, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 180, 0, false, false));
                effectIt.remove();
            } else {
                entry.setValue(ticksLeft);
            }
        }
    }
}
