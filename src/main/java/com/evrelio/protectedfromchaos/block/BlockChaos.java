/*
 * Defines a plain block registered as chaos_block with no states; its constructor passes
 * ModCreativeTab.PROTECTED_FROM_CHAOS, the values 5.0 and 10.0, and pickaxe harvest level 3.
 */
package com.evrelio.protectedfromchaos.block;

import com.evrelio.protectedfromchaos.init.ModCreativeTab;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockChaos extends Block {
    public BlockChaos() {
        super(Material.field_151573_f);
        this.setRegistryName("chaos_block");
        this.func_149663_c("protectedfromchaos.chaos_block");
        this.func_149647_a(ModCreativeTab.PROTECTED_FROM_CHAOS);
        this.func_149711_c(5.0F);
        this.func_149752_b(10.0F);
        this.setHarvestLevel("pickaxe", 3);
    }
}
