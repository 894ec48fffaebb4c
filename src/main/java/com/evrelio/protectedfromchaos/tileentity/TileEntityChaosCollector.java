/*
 * Slowly fills a single output slot with chaos specks while ticking on the server world. The tier
 * is pulled from the block the entity sits in and decides how many ticks one speck takes; progress
 * counts ticks toward that. Progress, tier and the slot are saved to NBT. Progress and tier are
 * also exposed as two container fields for a GUI. The slot accepts no stack through the
 * item-validity check.
 */
package com.evrelio.protectedfromchaos.tileentity;

import com.evrelio.protectedfromchaos.block.BlockChaosCollector;
import com.evrelio.protectedfromchaos.init.ModItems;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

public class TileEntityChaosCollector extends TileEntity implements ITickable, IInventory {

    /**
     * Holds exactly one slot, at index 0, which is filled with an empty stack until a speck is
     * produced.
     */
    private NonNullList<ItemStack> inventory = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    /**
     * getMaxProgress knows tiers 2 to 4; tier 1 and any other value fall back to the slowest time.
     */
    private int tier = 1;
    /**
     * Counts ticks toward the next speck and goes back to 0 each time one is produced.
     */
    private int progress = 0;


    /**
     * This is marked dirty so the value is saved. While the block at this position is a
     * BlockChaosCollector, the next server tick overwrites it with the block's tier.
     */
    public void setTier(int tier) {
        this.tier = tier;
        this.func_70296_d(); // Mark dirty
    }

    public int getTier() {
        return this.tier;
    }

    /**
     * Gives the ticks per speck. At 20 ticks a second, tier 1 takes 3600 ticks (three minutes) and
     * tier 4 takes 300 ticks (fifteen seconds).
     */
    public int getMaxProgress() {
        switch(this.tier) {
            case 2: return 1800;
            case 3: return 900;
            case 4: return 300;
            case 1:
            default: return 3600;
        }
    }

    public int getProgress() {
        return progress;
    }
    
    /**
     * The result is truncated, not rounded. For example, progress 1799 of 3600 gives 0.4997 × 100
     * = 49.97, which becomes 49.
     */
    public int getPercentage() {
        return (int) (((float) progress / getMaxProgress()) * 100.0f);
    }

    @Override
    public void func_73660_a() {
        // Returns at once on the client world, so progress and production only advance on the
        // server.
        if (this.field_145850_b.field_72995_K) return;

        // Sync tier with block state if needed
        IBlockState state = this.field_145850_b.func_180495_p(this.field_174879_c);
        // The block's tier wins over the stored one. The entity is marked dirty only when the two
        // differ.
        if (state.func_177230_c() instanceof BlockChaosCollector) {
            BlockChaosCollector block = (BlockChaosCollector) state.func_177230_c();
            int blockTier = block.getTier();
            if (blockTier != this.tier) {
                this.tier = blockTier;
                this.func_70296_d();
            }
        }

        ItemStack output = this.inventory.get(0);
        // Progress advances only while the slot is empty or holds chaos specks below their max
        // stack size. Any other item, or a full stack, pauses progress without resetting it.
        if (output.func_190926_b() || (output.func_77973_b() == ModItems.chaos_speck && output.func_190916_E() < output.func_77976_d())) {
            this.progress++;
            
            // Using >= instead of == makes a lowered max still complete. For example, progress
            // 2000 with the tier changed to 3 (max 900) becomes 2001 and produces a speck on this
            // tick.
            if (this.progress >= getMaxProgress()) {
                this.progress = 0;
                if (output.func_190926_b()) {
                    this.inventory.set(0, new ItemStack(ModItems.chaos_speck, 1));
                } else {
                    // The existing stack grows in place; the check above guarantees it is specks
                    // below max size.
                    output.func_190917_f(1);
                }
                this.func_70296_d();
            }
        }
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        // The slot list is rebuilt at inventory size before loading, so earlier contents cannot
        // survive a read.
        this.inventory = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(compound, this.inventory);
        this.progress = compound.func_74762_e("Progress");
        // A missing Tier key reads as 0. That triggers the block lookup (only when a world is set)
        // and then the tier 1 default below.
        this.tier = compound.func_74762_e("Tier");
        
        // Take tier from block state if none was stored
        if (this.tier == 0 && this.field_145850_b != null) {
            IBlockState state = this.field_145850_b.func_180495_p(this.field_174879_c);
            if (state.func_177230_c() instanceof BlockChaosCollector) {
                BlockChaosCollector block = (BlockChaosCollector) state.func_177230_c();
                this.tier = block.getTier();
            }
        }
        
        // Fallback to safe default if something went wrong
        if (this.tier == 0) {
            this.tier = 1;
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        // Saves the slot, progress and tier under the same keys that func_145839_a reads back.
        ItemStackHelper.func_191282_a(compound, this.inventory);
        compound.func_74768_a("Progress", this.progress);
        compound.func_74768_a("Tier", this.tier);
        return compound;
    }

    @Override
    public int func_70302_i_() {
        return 1;
    }

    @Override
    public boolean func_191420_l() {
        return this.inventory.get(0).func_190926_b();
    }

    @Override
    public ItemStack func_70301_a(int index) {
        // The index is not checked, because the inventory has exactly one slot.
        return this.inventory.get(0);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        return ItemStackHelper.func_188382_a(this.inventory, index, count);
    }

    @Override
    public ItemStack func_70304_b(int index) {
        return ItemStackHelper.func_188383_a(this.inventory, index);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        this.inventory.set(index, stack);
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // The inventory is usable only while this is still the tile entity at its position and the
        // player is within 8 blocks (squared distance 64) of the block centre.
        return this.field_145850_b.func_175625_s(this.field_174879_c) == this && 
               player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5, this.field_174879_c.func_177956_o() + 0.5, this.field_174879_c.func_177952_p() + 0.5) <= 64.0;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {}

    @Override
    public void func_174886_c(EntityPlayer player) {}

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        // Every stack is rejected here, so this check never lets a stack into the output slot.
        return false;
    }

    @Override
    public int func_174887_a_(int id) {
        // Field 0 is progress. Every other id returns tier, which matches the field count of 2.
        return id == 0 ? this.progress : this.tier;
    }

    @Override
    public void func_174885_b(int id, int value) {
        // This mirrors func_174887_a_, so any id other than 0 writes the tier. It does not mark
        // the entity dirty.
        if (id == 0) this.progress = value;
        else this.tier = value;
    }

    @Override
    public int func_174890_g() {
        return 2;
    }

    @Override
    public void func_174888_l() {
        // Empties the single slot but leaves progress and tier unchanged.
        this.inventory.clear();
    }

    @Override
    public String func_70005_c_() {
        return "container.chaos_collector";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public ITextComponent func_145748_c_() {
        return new TextComponentTranslation(this.func_70005_c_());
    }
}
