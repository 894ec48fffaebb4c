// Stand-in for Minecraft 1.12.2's CreativeTabs.
package net.minecraft.creativetab;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public abstract class CreativeTabs {
    public static final CreativeTabs field_78037_j = new CreativeTabs("combat") {
        @Override
        public ItemStack func_78016_d() {
            // Empty icon, unlike Minecraft's combat tab, which shows a golden sword.
            return ItemStack.field_190927_a;
        }
    };

    private final String tabLabel;

    public CreativeTabs(String label) {
        tabLabel = label;
    }

    public abstract ItemStack func_78016_d();

    public String func_78024_c() {
        return "itemGroup." + tabLabel;
    }

    public void func_78018_a(NonNullList<ItemStack> items) {
        for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
            item.func_150895_a(this, items);
        }
    }
}
