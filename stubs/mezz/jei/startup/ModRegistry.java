// Stand-in for JEI's ModRegistry: keeps categories by uid, and recipes and catalysts per category uid.
package mezz.jei.startup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.ingredients.Ingredients;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.apache.logging.log4j.LogManager;

public class ModRegistry implements IModRegistry, IRecipeCategoryRegistration, IJeiHelpers, IGuiHelper {
    private final Map<String, IRecipeCategory<?>> categories = new HashMap<>();
    private final Map<String, List<Object>> recipes = new HashMap<>();
    private final Map<String, List<Object>> catalysts = new HashMap<>();

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
        for (IRecipeCategory<?> category : recipeCategories) {
            categories.put(category.getUid(), category);
        }
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return this;
    }

    @Override
    public void addRecipes(Collection<?> recipeList, String recipeCategoryUid) {
        for (Object recipe : recipeList) {
            Ingredients ingredients = new Ingredients();
            ((IRecipeWrapper) recipe).getIngredients(ingredients);
            List<List<Object>> inputs = ingredients.getInputs(ItemStack.class);
            if (inputs.isEmpty() || inputs.stream().flatMap(List::stream).anyMatch(input -> !(input instanceof ItemStack))) {
                LogManager.getLogger("JEI").error("Found a broken recipe: {}", recipe);
            } else {
                getRecipes(recipeCategoryUid).add(recipe);
            }
        }
    }

    @Override
    public void addRecipeCatalyst(Object catalystIngredient, String... recipeCategoryUids) {
        for (String uid : recipeCategoryUids) {
            getRecipeCatalysts(uid).add(catalystIngredient);
        }
    }

    @Override
    public IDrawableStatic createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height) {
        // The drawable only reports its size and draws nothing; the texture and u, v are ignored,
        // unlike JEI, which draws that texture region.
        return new IDrawableStatic() {
            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }
        };
    }

    @Override
    public <V> IDrawable createDrawableIngredient(V ingredient) {
        // Gives a blank 16 by 16 drawable, unlike JEI, whose drawable renders the ingredient
        // itself.
        return createDrawable(null, 0, 0, 16, 16);
    }

    public IRecipeCategory<?> getRecipeCategory(String uid) {
        return categories.get(uid);
    }

    public List<Object> getRecipes(String uid) {
        return recipes.computeIfAbsent(uid, key -> new ArrayList<>());
    }

    public List<Object> getRecipeCatalysts(String uid) {
        return catalysts.computeIfAbsent(uid, key -> new ArrayList<>());
    }
}
