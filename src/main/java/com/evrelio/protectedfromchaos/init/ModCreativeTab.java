/*
 * Holds the mod's one creative tab, which every block in ModBlocks and every item in ModItems is
 * assigned to.
 */
package com.evrelio.protectedfromchaos.init;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class ModCreativeTab {

    public static final CreativeTabs PROTECTED_FROM_CHAOS = new CreativeTabs("protectedfromchaos") {

        // Reads ModItems.chaos_ingot each time it is called, so the stack depends on
        // ModItems.registerItems having assigned that field already.
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(ModItems.chaos_ingot);
        }

        @Override
        public String func_78024_c() {
            return "itemGroup.protectedfromchaos";
        }
    };
}
