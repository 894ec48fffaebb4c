/*
 * Builds the fixed list of four collector entries, one per tier, each pairing that tier's block
 * with its collection time in ticks. Higher tiers get shorter times: 3600, 1800, 900 and 300 ticks
 * show as 3:00, 1:30, 45s and 15s. ChaosJEIPlugin registers this list under the collector
 * category.
 */
package com.evrelio.protectedfromchaos.integration.jei;

import com.evrelio.protectedfromchaos.init.ModBlocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class ChaosCollectorRecipeMaker {

    public static List<ChaosCollectorRecipe> getRecipes() {
        List<ChaosCollectorRecipe> recipes = new ArrayList<>();

        // Recipe for Tier 1 Collector
        recipes.add(new ChaosCollectorRecipe(
                new ItemStack(ModBlocks.chaos_collector_1),
                1,
                3600
        ));

        // Recipe for Tier 2 Collector
        recipes.add(new ChaosCollectorRecipe(
                new ItemStack(ModBlocks.chaos_collector_2),
                2,
                1800
        ));

        // Recipe for Tier 3 Collector
        recipes.add(new ChaosCollectorRecipe(
                new ItemStack(ModBlocks.chaos_collector_3),
                3,
                900
        ));

        // Recipe for Tier 4 Collector
        recipes.add(new ChaosCollectorRecipe(
                new ItemStack(ModBlocks.chaos_collector_4),
                4,
                300
        ));

        return recipes;
    }
}
