// Stand-in for Minecraft 1.20.1: an item; a block's item is found through BY_BLOCK.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    /**
     * Properties are ignored, so settings such as stack size take no effect here.
     */
    public Item(Properties properties) {
    }

    public static Item byBlock(Block block) {
        return BY_BLOCK.getOrDefault(block, Items.f_41852_);
    }

    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public static class Properties {
    }
}
