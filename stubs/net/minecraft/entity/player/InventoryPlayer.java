// Stand-in for Minecraft 1.12.2's InventoryPlayer: main 36, armor 4, off hand 1.
package net.minecraft.entity.player;


import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    public int field_70461_c;
    public EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer player) {
        field_70458_d = player;
    }

    public ItemStack func_70448_g() {
        return field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
    }

    private NonNullList<ItemStack> listOf(int index) {
        // Indexes of 41 or more fall to the one-slot off-hand list and throw, where the game reads
        // an empty stack and ignores writes.
        return index < 36 ? field_70462_a : index < 40 ? field_70460_b : field_184439_c;
    }

    private int indexIn(int index) {
        return index < 36 ? index : index < 40 ? index - 36 : index - 40;
    }

    @Override
    public int func_70302_i_() {
        return 41;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return listOf(index).get(indexIn(index));
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        return ItemStackHelper.func_188382_a(listOf(index), indexIn(index), count);
    }

    @Override
    public ItemStack func_70304_b(int index) {
        return ItemStackHelper.func_188383_a(listOf(index), indexIn(index));
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        listOf(index).set(indexIn(index), stack);
    }

    /**
     * Empty here; the game's version counts changes.
     */
    @Override
    public void func_70296_d() {
    }
}
