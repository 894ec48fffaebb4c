/*
 * Defines a block that carries a fixed tier, gives each placed copy a TileEntityChaosCollector set
 * to that tier, and opens the collector screen when clicked. The click goes through ModGuiHandler
 * under its CHAOS_COLLECTOR ID. The tier chosen in the constructor is the block's only state of
 * its own.
 */
package com.evrelio.protectedfromchaos.block;

import com.evrelio.protectedfromchaos.ProtectedFromChaos;
import com.evrelio.protectedfromchaos.init.ModGuiHandler;
import com.evrelio.protectedfromchaos.tileentity.TileEntityChaosCollector;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A collector that slowly gathers chaos specks; a higher tier works faster.
 */
public class BlockChaosCollector extends Block {
    /**
     * Set once in the constructor and copied into every tile this block creates, so blocks of
     * different tiers must be registered as separate instances.
     */
    private final int tier;

    public BlockChaosCollector(String name, int tier) {
        super(Material.field_151573_f);
        this.tier = tier;
        this.setRegistryName(name);
        this.func_149663_c("protectedfromchaos." + name);
        this.func_149711_c(6.0F);
        this.func_149752_b(20.0F);
        this.setHarvestLevel("pickaxe", 2);
    }

    public int getTier() {
        return this.tier;
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        TileEntityChaosCollector tile = new TileEntityChaosCollector();
        // The tier is pushed into the tile here, at creation; the tile has no other way to learn
        // it from this block.
        tile.setTier(this.tier);
        return tile;
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand,
                                 EnumFacing facing, float hitX, float hitY, float hitZ) {
        // openGui is called only where field_72995_K is false; Forge then builds the container
        // there and has the client open the matching screen.
        if (!worldIn.field_72995_K) {
            // The position is split into x, y and z, which ModGuiHandler turns back into a
            // BlockPos to find the tile.
            playerIn.openGui(ProtectedFromChaos.instance, ModGuiHandler.CHAOS_COLLECTOR, worldIn,
                    pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }
        // Returns true on both sides, so the click counts as handled even where no GUI is opened
        // here.
        return true;
    }
}
