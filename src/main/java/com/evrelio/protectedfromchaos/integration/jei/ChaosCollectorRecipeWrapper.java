/*
 * Holds the same data as ChaosCollectorRecipe: a collector stack as the only input, a new chaos
 * speck stack as the output, a tier, and a time in ticks that is formatted once at construction.
 * getIngredients reports the two stacks to JEI, and drawInfo prints the localized time label
 * followed by the formatted value.
 */
package com.evrelio.protectedfromchaos.integration.jei;

import com.evrelio.protectedfromchaos.init.ModItems;

import java.util.Collections;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;

/**
 * Represents a specific recipe entry in JEI.
 * It holds the data for the inputs, outputs, and any extra information.
 */
public class ChaosCollectorRecipeWrapper implements IRecipeWrapper {

    private final ItemStack collectorIcon;
    private final ItemStack output;
    private final int tier;
    private final int time;
    private final String timeDisplay;

    public ChaosCollectorRecipeWrapper(ItemStack collectorIcon, int tier, int time) {
        this.collectorIcon = collectorIcon;
        this.tier = tier;
        this.time = time;
        this.output = new ItemStack(ModItems.chaos_speck);

        // Format time to show either seconds or minutes:seconds
        int totalSeconds = time / 20;
        if (totalSeconds >= 60) {
            int minutes = totalSeconds / 60;
            int remainingSeconds = totalSeconds % 60;
            this.timeDisplay = String.format("%d:%02d", minutes, remainingSeconds);
        } else {
            this.timeDisplay = totalSeconds + "s";
        }
    }

    @Override
    public void getIngredients(IIngredients ingredients) {
        // Both stacks are reported so that JEI can find this entry when either the collector or
        // the speck is looked up.
        ingredients.setInputs(ItemStack.class, Collections.singletonList(this.collectorIcon));
        ingredients.setOutput(ItemStack.class, this.output);
    }

    public ItemStack getCollectorIcon() {
        return this.collectorIcon;
    }

    public ItemStack getOutput() {
        return this.output;
    }

    public int getTier() {
        return this.tier;
    }

    public int getTime() {
        return this.time;
    }

    public String getTimeDisplay() {
        return this.timeDisplay;
    }

    @Override
    public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
        FontRenderer fontRenderer = minecraft.field_71466_p;

        // Draw time text at the bottom
        String timeStr = I18n.func_135052_a("jei.protectedfromchaos.chaos_collector.time") + ": " + this.timeDisplay;
        // The position is fixed at x 2, y 30, in white with a shadow, whatever recipeWidth and
        // recipeHeight are.
        fontRenderer.func_175065_a(timeStr, 2.0F, 30.0F, 0xFFFFFF, true);
    }
}
