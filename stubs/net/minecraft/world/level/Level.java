// Stand-in for Minecraft 1.20.1: a level's blocks, block entities, entities, scheduled ticks and what was played or sent in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
    public final boolean f_46443_ = false;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    public final List<String> sounds = new ArrayList<>();
    public final List<BlockPos> neighbourUpdates = new ArrayList<>();
    protected final MinecraftServer server;
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();

    protected Level(MinecraftServer server, ResourceKey<Level> dimension) {
        this.server = server;
        this.dimension = dimension;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    public long m_46467_() {
        return server.tickCount();
    }

    public boolean m_46749_(BlockPos pos) {
        // Only the height is checked, -64 to 319, while the real check also keeps x and z within
        // thirty million either way.
        return pos.m_123342_() >= -64 && pos.m_123342_() <= 319;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public List<BlockEntity> blockEntities() {
        return new ArrayList<>(blockEntities.values());
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    /**
     * The flags are ignored and true comes back even for an unchanged state, where the real
     * setBlock returns false; no neighbour updates or block place and remove hooks run here.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (!m_46749_(pos)) {
            return false;
        }
        BlockState old = blocks.put(pos, state);
        if (old != null && old.m_60734_() == state.m_60734_() && blockEntities.containsKey(pos)) {
            blockEntities.get(pos).setBlockState(state);
            return true;
        }
        blockEntities.remove(pos);
        if (state.m_60734_() instanceof BaseEntityBlock entityBlock) {
            BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
            if (blockEntity != null) {
                blockEntity.setLevel(this);
                blockEntities.put(pos, blockEntity);
            }
        }
        return true;
    }

    public void m_46672_(BlockPos pos, Block block) {
        // Only the position is recorded, while the real call tells the six neighbours of the
        // change.
        neighbourUpdates.add(pos);
    }

    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        BlockEntity blockEntity = blockEntities.get(pos);
        Packet<?> packet = blockEntity == null ? null : blockEntity.m_58483_();
        if (packet != null) {
            // The block entity's packet goes at once to every player in the level, not only to
            // those watching the chunk as in the real game.
            players().forEach(player -> player.f_8906_.m_9829_(packet));
        }
    }

    public void m_186460_(BlockPos pos, Block block, int delay) {
        for (ScheduledTick tick : scheduledTicks) {
            if (tick.pos.equals(pos) && tick.block == block) {
                return;
            }
        }
        scheduledTicks.add(new ScheduledTick(pos, block, m_46467_() + delay));
    }

    public void runScheduledTicks() {
        List<ScheduledTick> due = new ArrayList<>();
        for (Iterator<ScheduledTick> it = scheduledTicks.iterator(); it.hasNext(); ) {
            ScheduledTick tick = it.next();
            if (tick.time <= m_46467_()) {
                due.add(tick);
                it.remove();
            }
        }
        for (ScheduledTick tick : due) {
            BlockState state = m_8055_(tick.pos);
            if (state.m_60734_() == tick.block) {
                tick.block.m_213897_(state, (ServerLevel) this, tick.pos, f_46441_);
            }
        }
    }

    /** Saves every block entity, then makes each anew through its block and loads the saved tag into it. */
    public void saveAndReload() {
        Map<BlockPos, CompoundTag> saved = new LinkedHashMap<>();
        blockEntities.forEach((pos, blockEntity) -> saved.put(pos, blockEntity.save()));
        saved.forEach((pos, tag) -> {
            BlockState state = m_8055_(pos);
            BlockEntity blockEntity = ((BaseEntityBlock) state.m_60734_()).m_142194_(pos, state);
            blockEntity.setLevel(this);
            blockEntities.put(pos, blockEntity);
            blockEntity.m_142466_(tag);
        });
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Only the sound's id and position are recorded, so nothing reaches players, unlike the
        // real playSound.
        sounds.add(sound.getLocation() + " " + pos);
    }

    public Player m_46003_(UUID uuid) {
        for (ServerPlayer player : players()) {
            if (player.m_20148_().equals(uuid)) {
                return player;
            }
        }
        return null;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && box.intersects(entity.box())) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public List<ServerPlayer> players() {
        return m_45976_(ServerPlayer.class, new AABB(-3.0E7, -1.0E4, -3.0E7, 3.0E7, 1.0E4, 3.0E7));
    }

    public void addEntity(Entity entity) {
        entities.add(entity);
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    public DamageSources m_269111_() {
        return damageSources;
    }

    private record ScheduledTick(BlockPos pos, Block block, long time) {
    }
}
