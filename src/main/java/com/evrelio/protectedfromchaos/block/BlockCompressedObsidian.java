/*
 * Defines one block with eight compression states, C1 to C8, held in the LEVEL property. The
 * state's ordinal drives the block's numbers: func_176195_g and getExplosionResistance grow
 * linearly with it. The same ordinal also serves as the metadata, as the value from func_180651_a,
 * and as the item meta listed for each state.
 */
package com.evrelio.protectedfromchaos.block;

import com.evrelio.protectedfromchaos.init.ModCreativeTab;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class BlockCompressedObsidian extends Block {
    public static final PropertyEnum<CompressionLevel> LEVEL = PropertyEnum.func_177709_a("level", CompressionLevel.class);

    public BlockCompressedObsidian() {
        super(Material.field_151576_e);
        this.setRegistryName("compressed_obsidian");
        this.func_149663_c("protectedfromchaos.compressed_obsidian");
        this.func_149647_a(ModCreativeTab.PROTECTED_FROM_CHAOS);
        this.setHarvestLevel("pickaxe", 3);

        // Starts from C1, the same state that func_176203_a gives for meta 0.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(LEVEL, CompressionLevel.C1));
    }

    @Override
    public float func_176195_g(IBlockState blockState, World worldIn, BlockPos pos) {
        // Level runs from 1 to 8, so C1 returns 50.0 and C8 returns 400.0.
        int level = blockState.func_177229_b(LEVEL).ordinal() + 1;
        return 50.0F * level;
    }

    @Override
    public float getExplosionResistance(World world, BlockPos pos, Entity exploder, Explosion explosion) {
        // Looks the state up in the world at pos instead of receiving one as an argument; C1 gives
        // 2000.0 and C8 gives 16000.0.
        int level = world.func_180495_p(pos).func_177229_b(LEVEL).ordinal() + 1;
        return 2000.0F * level;
    }

    @Override
    public int func_180651_a(IBlockState state) {
        return state.func_177229_b(LEVEL).ordinal();
    }

    @Override
    public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) {
        for (CompressionLevel level : CompressionLevel.values()) {
            // Adds eight stacks, one per level, each with meta equal to its ordinal, so every
            // stack maps back through func_176203_a.
            items.add(new ItemStack(this, 1, level.ordinal()));
        }
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // The modulo keeps meta inside the enum, so meta 9 wraps to C2 rather than indexing past
        // the end of the array.
        return this.func_176223_P().func_177226_a(LEVEL, CompressionLevel.values()[meta % CompressionLevel.values().length]);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // Inverse of func_176203_a for meta 0 to 7.
        return state.func_177229_b(LEVEL).ordinal();
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, LEVEL);
    }

    public enum CompressionLevel implements IStringSerializable {
        C1("1"),
        C2("2"),
        C3("3"),
        C4("4"),
        C5("5"),
        C6("6"),
        C7("7"),
        C8("8");

        /**
         * Digit string handed out by func_176610_l, so C3 yields "3".
         */
        private final String name;

        CompressionLevel(String name) {
            this.name = name;
        }

        @Override
        public String func_176610_l() {
            return this.name;
        }
    }
}
