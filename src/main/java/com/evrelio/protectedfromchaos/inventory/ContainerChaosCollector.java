/*
 * Container for a collector, used on both server and client. Slot 0 is the tile's output, which
 * refuses inserted items. It is followed by 27 main-inventory slots and 9 hotbar slots of the
 * player, 37 slots in all. Shift-clicking only moves items out of slot 0 into the player slots. On
 * each broadcast, func_75142_b compares every tile value with the last one sent and pushes the
 * changes to listeners. On the client, func_75137_b writes them back into the tile, which is where
 * the screen reads them.
 */
package com.evrelio.protectedfromchaos.inventory;

import com.evrelio.protectedfromchaos.tileentity.TileEntityChaosCollector;

import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The collector's output slot, which only gives, above the player's inventory.
 */
public class ContainerChaosCollector extends Container {
    private final TileEntityChaosCollector tile;
    /**
     * Last value sent for each field index. It starts at -1, so the first broadcast sends every
     * field whose value is not -1.
     */
    private final int[] fields;

    public ContainerChaosCollector(InventoryPlayer playerInventory, TileEntityChaosCollector tile) {
        this.tile = tile;
        // One entry per field, counted by the tile's func_174890_g.
        this.fields = new int[tile.func_174890_g()];
        Arrays.fill(this.fields, -1);

        // Items can be taken out of the output slot, but func_75214_a returning false stops any
        // stack from being placed into it.
        this.func_75146_a(new Slot(tile, 0, 80, 35) {
            @Override
            public boolean func_75214_a(ItemStack stack) {
                return false;
            }
        });

        // Main inventory, player indices 9 to 35 (col + row * 9 + 9). For example, row 1, col 2 is
        // index 20, drawn at x 44, y 102.
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                this.func_75146_a(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        // Hotbar, player indices 0 to 8, in one row at y 142, below the main inventory.
        for (int col = 0; col < 9; ++col) {
            this.func_75146_a(new Slot(playerInventory, col, 8 + col * 18, 142));
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        // Whether the player may keep using the container is left entirely to the tile.
        return this.tile.func_70300_a(playerIn);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        Slot slot = this.field_75151_b.get(index);
        // Only slot 0 can be shift-clicked; shift-clicking a player slot or an empty slot returns
        // an empty stack and moves nothing.
        if (index != 0 || !slot.func_75216_d()) {
            return ItemStack.field_190927_a;
        }

        ItemStack stack = slot.func_75211_c();
        // A copy is kept before merging, because the merge shrinks the stack in place; the copy is
        // what gets returned.
        ItemStack result = stack.func_77946_l();
        // Merges into slots 1 up to, but not including, the slot count, which covers every player
        // slot. If nothing can be merged, an empty stack is returned and the output stays as it
        // was.
        if (!this.func_75135_a(stack, 1, this.field_75151_b.size(), true)) {
            return ItemStack.field_190927_a;
        }

        // A stack moved in full leaves the slot empty. A stack moved in part stays in the slot,
        // and the slot is notified through func_75218_e.
        if (stack.func_190926_b()) {
            slot.func_75215_d(ItemStack.field_190927_a);
        } else {
            slot.func_75218_e();
        }
        return result;
    }

    @Override
    public void func_75142_b() {
        // The superclass runs first, then the tile's values are compared below.
        super.func_75142_b();

        for (int id = 0; id < this.fields.length; ++id) {
            int value = this.tile.func_174887_a_(id);
            // Only changed values are sent: if field 0 goes from 40 to 41, each listener gets one
            // update with 41, and 41 is stored as the new last value.
            if (value != this.fields[id]) {
                for (IContainerListener listener : this.field_75149_d) {
                    listener.func_71112_a(this, id, value);
                }
                this.fields[id] = value;
            }
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_75137_b(int id, int data) {
        // On the client, the synced value is written into the tile under the same index, so the
        // screen reads it from the tile.
        this.tile.func_174885_b(id, data);
    }
}
