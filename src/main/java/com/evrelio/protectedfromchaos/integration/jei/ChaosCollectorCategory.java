package com.evrelio.protectedfromchaos.integration.jei;

import com.evrelio.protectedfromchaos.init.ModItems;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * JEI category that lists each collector tier with the speck it yields. The layout is sized to the
 * 120x38 region taken from its texture.
 */
public class ChaosCollectorCategory implements IRecipeCategory<ChaosCollectorRecipe> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("protectedfromchaos", "textures/gui/jei/chaos_collector.png");
    
    private final IDrawableStatic background;
    private final IDrawable icon;

    public ChaosCollectorCategory(IGuiHelper guiHelper) {
        // The slot positions in setRecipe and the time text drawn at y 30 by the recipe both
        // assume this 120x38 size.
        this.background = guiHelper.createDrawable(TEXTURE, 0, 0, 120, 38);
        this.icon = guiHelper.createDrawableIngredient(new ItemStack(ModItems.chaos_speck));
    }

    @Override
    public String getUid() {
        // Must equal ChaosJEIPlugin.CHAOS_COLLECTOR_CATEGORY, or the plugin's recipes and
        // catalysts name a category that was never registered.
        return "protectedfromchaos.chaos_collector";
    }

    @Override
    public String getTitle() {
        // Localized title for the recipe category
        return I18n.func_135052_a("jei.protectedfromchaos.chaos_collector.title");
    }

    @Override
    public String getModName() {
        return "Protected From Chaos";
    }

    @Override
    public IDrawable getBackground() {
        return this.background;
    }

    @Override
    public IDrawable getIcon() {
        // The icon displayed on the JEI catalyst tab
        return this.icon;
    }

    @Override
    public void setRecipe(IRecipeLayout recipeLayout, ChaosCollectorRecipe recipe, IIngredients ingredients) {
        IGuiItemStackGroup itemStacks = recipeLayout.getItemStacks();

        // Set up the input slot (index 0)
        itemStacks.init(0, true, 18, 9);

        // Set up the output slot (index 1)
        // isInput = false designates it as an output slot
        itemStacks.init(1, false, 86, 9);

        // Set the recipe's stacks into the slots
        itemStacks.set(0, recipe.getCollectorIcon());
        // These indices must match the init calls above: 0 is the input, 1 the output.
        itemStacks.set(1, recipe.getOutput());
    }

    @Override
    public void drawExtras(Minecraft minecraft) {
        // The wrapper draws the text.
    }
}
