/*
 * Registers the terror zombie's renderer on the mod bus, reusing the vanilla zombie renderer and
 * changing only the texture it reports.
 */
package net.mcreator.structuremaze.client;

import net.mcreator.structuremaze.init.StructureMazeModEntities;
import net.minecraft.client.renderer.entity.ZombieRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@OnlyIn(value=Dist.CLIENT)
@Mod.EventBusSubscriber(bus=Mod.EventBusSubscriber.Bus.MOD, value={Dist.CLIENT})
public class StructureMazeModEntityRenderers {

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // An anonymous ZombieRenderer subclass is created per renderer context, so model,
        // animation and layers come from the vanilla zombie and only the texture lookup differs.
        event.registerEntityRenderer(StructureMazeModEntities.TERROR_ZOMBIE.get(),
            context -> new ZombieRenderer(context) {
                // Ruta a tu textura personalizada dentro de los recursos
                private final ResourceLocation TEXTURE =
                    new ResourceLocation("structure_maze", "textures/entity/terror_zombie.png");

                @Override
                public ResourceLocation m_5478_(Zombie entity) {
                    return TEXTURE;
                }
            }
        );
    }
}
