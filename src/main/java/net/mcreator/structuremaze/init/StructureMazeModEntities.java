/*
 * Registers the mod's single entity type, a monster-category mob built from TerrorZombieEntity,
 * and supplies its attributes when Forge asks for them on the mod event bus.
 */
package net.mcreator.structuremaze.init;

import net.mcreator.structuremaze.entity.TerrorZombieEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, modid = "structure_maze")
public class StructureMazeModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "structure_maze");

	public static final RegistryObject<EntityType<TerrorZombieEntity>> TERROR_ZOMBIE = REGISTRY.register("terror_zombie",
			() -> EntityType.Builder.<TerrorZombieEntity>m_20704_(TerrorZombieEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.95f)
					.m_20712_("terror_zombie"));

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// TERROR_ZOMBIE.get() only resolves once the entity register has run, and the attribute
		// set comes from TerrorZombieEntity.m_34328_(), finished with m_22265_.
		event.put(TERROR_ZOMBIE.get(), TerrorZombieEntity.m_34328_().m_22265_());
	}
}
