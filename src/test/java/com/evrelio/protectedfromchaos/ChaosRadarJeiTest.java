/*
 * Checks the client radar and the JEI integration. The radar test posts a world render event and
 * reads the text the font renderer recorded. The JEI test asks the loaded JEI runtime for the
 * collector category and its recipes. It then fills each recipe's ingredients, lays the recipe out
 * and draws its info text.
 */
package com.evrelio.protectedfromchaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evrelio.protectedfromchaos.config.ChaosTabletConfig;
import com.evrelio.protectedfromchaos.init.ModBlocks;
import com.evrelio.protectedfromchaos.init.ModItems;
import com.evrelio.protectedfromchaos.integration.jei.ChaosCollectorRecipe;
import com.evrelio.protectedfromchaos.integration.jei.ChaosJEIPlugin;

import java.io.IOException;
import java.util.List;

import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.gui.recipes.RecipeLayout;
import mezz.jei.ingredients.Ingredients;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;

import org.junit.jupiter.api.Test;

class ChaosRadarJeiTest extends ChaosTestBase {

    @Test
    void theRadarLabelsEachLivingEntityInItsRadius() {
        wearFullSet(client);
        EntityLivingBase near = spawnMob(mc.field_71441_e, 5, 0, 0);
        // This mob sits 5 blocks past radarRadius, so it must never be labelled.
        spawnMob(mc.field_71441_e, ChaosTabletConfig.radarRadius + 5, 0, 0);
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(0.5F));
        // Without entityRadar, the set alone draws nothing.
        assertTrue(mc.field_71466_p.drawnStrings.isEmpty());

        props(client).entityRadar = true;
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(0.5F));
        // Only the near mob's formatted display name is drawn.
        assertEquals(List.of(near.func_145748_c_().func_150254_d()), mc.field_71466_p.drawnStrings);
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void jeiShowsTheFourCollectorRecipes() throws IOException {
        String uid = ChaosJEIPlugin.CHAOS_COLLECTOR_CATEGORY;
        IRecipeCategory category = Loader.jeiRuntime.getRecipeCategory(uid);
        assertEquals("Chaos Collector", category.getTitle());
        // 120 is also the width passed to drawInfo below.
        assertEquals(120, category.getBackground().getWidth());
        assertTrue(asset("textures/gui/jei/chaos_collector.png") != null && asset("textures/gui/chaos_collector.png") != null);

        Block[] collectors = {ModBlocks.chaos_collector_1, ModBlocks.chaos_collector_2, ModBlocks.chaos_collector_3, ModBlocks.chaos_collector_4};
        // Cycle lengths per tier at 20 ticks per second: 3600, 1800, 900 and 300 ticks show as
        // 3:00, 1:30, 45s and 15s.
        String[] times = {"Time: 3:00", "Time: 1:30", "Time: 45s", "Time: 15s"};
        List<Object> recipes = Loader.jeiRuntime.getRecipes(uid);
        assertEquals(4, recipes.size());
        for (int i = 0; i < 4; i++) {
            ChaosCollectorRecipe recipe = (ChaosCollectorRecipe) recipes.get(i);
            Ingredients ingredients = new Ingredients();
            recipe.getIngredients(ingredients);
            List<List<ItemStack>> inputs = ingredients.getInputs(ItemStack.class);
            assertEquals(1, inputs.size());
            assertEquals(new ItemStack(collectors[i]).func_77973_b(), inputs.get(0).get(0).func_77973_b());
            assertEquals(ModItems.chaos_speck, ingredients.<ItemStack>getOutputs(ItemStack.class).get(0).get(0).func_77973_b());

            RecipeLayout layout = new RecipeLayout();
            category.setRecipe(layout, recipe, ingredients);
            // Slot 1 of the layout holds the output.
            assertEquals(ModItems.chaos_speck, layout.stacks.get(1).func_77973_b());
            recipe.drawInfo(mc, 120, 38, 0, 0);
            // Drawn strings pile up across the loop, so the time for recipe i is string i.
            assertEquals(times[i], mc.field_71466_p.drawnStrings.get(i));
            // Catalysts come in the same tier order as the recipes.
            assertEquals(new ItemStack(collectors[i]).func_77973_b(), ((ItemStack) Loader.jeiRuntime.getRecipeCatalysts(uid).get(i)).func_77973_b());
        }
    }
}
