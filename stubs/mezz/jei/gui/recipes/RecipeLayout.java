// Stand-in for JEI's RecipeLayout: keeps the item stacks set in each slot.
package mezz.jei.gui.recipes;

import java.util.HashMap;
import java.util.Map;

import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import net.minecraft.item.ItemStack;

public class RecipeLayout implements IRecipeLayout, IGuiItemStackGroup {
    public final Map<Integer, ItemStack> stacks = new HashMap<>();

    @Override
    public IGuiItemStackGroup getItemStacks() {
        return this;
    }

    /**
     * Creates no slot here, unlike JEI, which builds one.
     */
    @Override
    public void init(int slotIndex, boolean input, int xPosition, int yPosition) {
    }

    @Override
    public void set(int slotIndex, ItemStack ingredient) {
        stacks.put(slotIndex, ingredient);
    }
}
