/*
 * Defines a stateless block registered as obsidian_ingot_block, configured entirely in its
 * constructor.
 */
package com.evrelio.protectedfromchaos.block;

import com.evrelio.protectedfromchaos.init.ModCreativeTab;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockObsidianIngot extends Block {
    public BlockObsidianIngot() {
        super(Material.field_151573_f);
        this.setRegistryName("obsidian_ingot_block");
        this.func_149663_c("protectedfromchaos.obsidian_ingot_block");
        this.func_149647_a(ModCreativeTab.PROTECTED_FROM_CHAOS);
        // 7.0 and 15.0 are above the chaos block's 5.0 and 10.0 for the same two calls, with the
        // same pickaxe level of 3.
        this.func_149711_c(7.0F);
        this.func_149752_b(15.0F);
        this.setHarvestLevel("pickaxe", 3);
    }
}
