/*
 * Summons a terror zombie in the shared overworld and checks its three attribute values, that it
 * refuses damage and keeps its health, which spawn types it accepts, and that its sounds and
 * texture point at assets that exist.
 */
package net.mcreator.structuremaze.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import standin.Assets;
import standin.Host;

class TerrorZombieTest {
    private static final ServerLevel OVERWORLD = Host.get().server.m_129880_(Level.f_46428_);

    private static TerrorZombieEntity summon() {
        // Each call summons a new entity; the cast fails if terror_zombie is not created as a
        // TerrorZombieEntity.
        return (TerrorZombieEntity) Host.get().summon("terror_zombie", OVERWORLD, 5800.5, 64, 5800.5);
    }

    @Test
    void summonedTerrorZombieIsStrongUnhurtableAndSoundsAndLooksItsOwn() {
        TerrorZombieEntity zombie = summon();
        assertEquals(List.of(2048.0, 10.0, 0.4), List.of(zombie.attributeValue(Attributes.f_22276_),
                zombie.attributeValue(Attributes.f_22281_), zombie.attributeValue(Attributes.f_22279_)));
        // The m_269264_ damage of 100 is refused, so health stays at 2048, the first attribute
        // value above.
        assertFalse(zombie.m_6469_(OVERWORLD.m_269111_().m_269264_(), 100.0F));
        assertEquals(2048.0F, zombie.health());
        assertTrue(zombie.m_5545_(OVERWORLD, MobSpawnType.SPAWN_EGG));
        assertTrue(zombie.m_5545_(OVERWORLD, MobSpawnType.COMMAND));
        // m_7975_ is given a null source, and the test expects a sound for it anyway.
        List<ResourceLocation> sounds = List.of(zombie.m_7515_().getLocation(), zombie.m_7975_(null).getLocation(), zombie.m_5592_().getLocation());
        assertEquals("[structure_maze:terror_idle, structure_maze:terror_hurt, structure_maze:terror_death]", sounds.toString());
        assertTrue(sounds.stream().allMatch(Assets::soundExists));
        assertEquals("structure_maze:textures/entity/terror_zombie.png", Host.get().texture(zombie).toString());
        assertTrue(Assets.textureExists(Host.get().texture(zombie)));
    }

    @Test
    void naturalSpawnsAreRefused() {
        // NATURAL is refused, while SPAWN_EGG and COMMAND are accepted in the test above.
        assertFalse(summon().m_5545_(OVERWORLD, MobSpawnType.NATURAL));
    }
}
