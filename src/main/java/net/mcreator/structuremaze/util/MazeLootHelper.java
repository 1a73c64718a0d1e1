package net.mcreator.structuremaze.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Helper class to select loot items.
 */
public class MazeLootHelper {
    private static final List<Item> POSSIBLE_VALUABLE_LOOT_ITEMS = List.of(
            Items.f_42415_,
            Items.f_42616_,
            Items.f_42418_,
            Items.f_42437_,
            Items.f_42747_,
            Items.f_42612_,
            Items.f_42100_,
            Items.f_42146_,
            Items.f_42585_,
            Items.f_42584_,
            Items.f_42586_,
            Items.f_42388_,
            Items.f_42390_,
            Items.f_42741_
    );

    private static final List<Item> POSSIBLE_MEDIUM_LOOT_ITEMS = List.of(
            Items.f_42385_,
            Items.f_42383_,
            Items.f_42406_,
            Items.f_42580_,
            Items.f_42413_,
            Items.f_41834_,
            Items.f_41833_,
            Items.f_42451_,
            Items.f_42534_,
            Items.f_42411_,
            Items.f_42412_,
            Items.f_42463_,
            Items.f_42462_,
            Items.f_42408_,
            Items.f_42407_,
            Items.f_42427_,
            Items.f_41837_,
            Items.f_42398_,
            Items.f_42501_
    );

    /**
     * Selects 5 random items from a list of valuable items.
     *
     * @param random The random source to use for shuffling.
     * @return A list of 5 random ItemStacks.
     */
    public static List<ItemStack> getRandomValuableLootItems(RandomSource random) {
        return selectRandomItems(random, POSSIBLE_VALUABLE_LOOT_ITEMS);
    }

    /**
     * Selects 5 random items from a list of medium items.
     *
     * @param random The random source to use for shuffling.
     * @return A list of 5 random ItemStacks.
     */
    public static List<ItemStack> getRandomMediumLootItems(RandomSource random) {
        return selectRandomItems(random, POSSIBLE_MEDIUM_LOOT_ITEMS);
    }

    /**
     * Helper method to select 5 random items from a source list.
     *
     * @param random The random source to use for shuffling.
     * @param sourceList The list of possible items.
     * @return A list of 5 random ItemStacks.
     */
    private static List<ItemStack> selectRandomItems(RandomSource random, List<Item> sourceList) {
        List<ItemStack> selectedItems = new ArrayList<>();

        // An empty source gives a one-element list, not five.
        if (sourceList.isEmpty()) {
            selectedItems.add(new ItemStack(Items.f_42415_, 1));
            return selectedItems;
        }

        // A copy, because List.of lists are immutable and cannot be shuffled in place.
        List<Item> shuffledItems = new ArrayList<>(sourceList);
        // Seeding from random.m_188505_() makes the order depend only on the given source.
        Collections.shuffle(shuffledItems, new Random(random.m_188505_()));

        int itemsGiven = 0;
        for (Item item : shuffledItems) {
            if (itemsGiven >= 5) {
                break;
            }
            // Skipped entries do not count toward the five. The m_7968_ check compares by
            // reference.
            if (item == Items.f_41852_ || item.m_7968_() == ItemStack.f_41583_) {
                continue;
            }

            selectedItems.add(new ItemStack(item, 1));
            itemsGiven++;
        }

        // Pads with Items.f_42415_, so a non-empty source always yields exactly five stacks,
        // possibly with duplicates.
        while (selectedItems.size() < 5) {
            selectedItems.add(new ItemStack(Items.f_42415_, 1));
        }

        return selectedItems;
    }
}
