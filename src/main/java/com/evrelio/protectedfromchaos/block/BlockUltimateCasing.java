/*
 * Defines a stateless block registered as ultimate_casing, configured entirely in its constructor.
 */
package com.evrelio.protectedfromchaos.block;

import com.evrelio.protectedfromchaos.init.ModCreativeTab;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockUltimateCasing extends Block {
    public BlockUltimateCasing() {
        super(Material.field_151573_f);
        this.setRegistryName("ultimate_casing");
        this.func_149663_c("protectedfromchaos.ultimate_casing");
        this.func_149647_a(ModCreativeTab.PROTECTED_FROM_CHAOS);
        this.func_149711_c(6.0F);
        this.func_149752_b(20.0F);
        // Level 2 is one below the 3 the other blocks in this package require, while 20.0 is the
        // largest value any of them passes to func_149752_b.
        this.setHarvestLevel("pickaxe", 2);
    }
}
