// Stand-in for Minecraft 1.20.1: finds structure templates under data/<namespace>/structures/.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
    /**
     * Looks only on the classpath and makes a new uncached template on each call.
     */
    public Optional<StructureTemplate> m_230407_(ResourceLocation id) {
        String path = "data/" + id.getNamespace() + "/structures/" + id.m_135815_() + ".nbt";
        return Optional.ofNullable(getClass().getClassLoader().getResource(path)).map(url -> new StructureTemplate(id));
    }
}
