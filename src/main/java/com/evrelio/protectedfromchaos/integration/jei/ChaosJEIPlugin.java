package com.evrelio.protectedfromchaos.integration.jei;

import com.evrelio.protectedfromchaos.init.ModBlocks;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;

import net.minecraft.item.ItemStack;

@JEIPlugin
public class ChaosJEIPlugin implements IModPlugin {

    /**
     * ChaosCollectorCategory.getUid returns the same literal, and the two must stay identical.
     */
    public static final String CHAOS_COLLECTOR_CATEGORY = "protectedfromchaos.chaos_collector";

    @Override
    public void registerCategories(IRecipeCategoryRegistration registry) {
        // Register our custom recipe category
        registry.addRecipeCategories(new ChaosCollectorCategory(registry.getJeiHelpers().getGuiHelper()));
    }

    /**
     * JEI calls this after registerCategories, so the category already exists when recipes and
     * catalysts refer to it by UID.
     */
    @Override
    public void register(IModRegistry registry) {
        // Register the recipes we defined in the maker
        registry.addRecipes(ChaosCollectorRecipeMaker.getRecipes(), CHAOS_COLLECTOR_CATEGORY);

        // Link all chaos collector blocks to this category so they can be clicked on to see recipes
        registry.addRecipeCatalyst(new ItemStack(ModBlocks.chaos_collector_1), CHAOS_COLLECTOR_CATEGORY);
        registry.addRecipeCatalyst(new ItemStack(ModBlocks.chaos_collector_2), CHAOS_COLLECTOR_CATEGORY);
        registry.addRecipeCatalyst(new ItemStack(ModBlocks.chaos_collector_3), CHAOS_COLLECTOR_CATEGORY);
        registry.addRecipeCatalyst(new ItemStack(ModBlocks.chaos_collector_4), CHAOS_COLLECTOR_CATEGORY);
    }
}
