// Stand-in for Minecraft 1.20.1: the zombie renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Zombie;

public class ZombieRenderer extends EntityRenderer<Zombie> {
    /**
     * The context is ignored here, while Minecraft bakes the zombie models from it.
     */
    public ZombieRenderer(EntityRendererProvider.Context context) {
    }

    @Override
    public ResourceLocation m_5478_(Zombie entity) {
        return new ResourceLocation("textures/entity/zombie/zombie.png");
    }
}
