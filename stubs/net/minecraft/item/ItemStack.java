// Stand-in for Minecraft 1.12.2's ItemStack.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int stackSize;
    int itemDamage;

    public ItemStack(Block block) {
        this(block, 1, 0);
    }

    public ItemStack(Block block, int amount, int meta) {
        this(Item.func_150898_a(block), amount, meta);
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int amount) {
        this(item, amount, 0);
    }

    public ItemStack(Item item, int amount, int meta) {
        this.item = item;
        stackSize = amount;
        itemDamage = Math.max(0, meta);
    }

    public ItemStack(NBTTagCompound compound) {
        this(ForgeRegistries.ITEMS.getValue(new ResourceLocation(compound.func_74779_i("id"))), compound.func_74771_c("Count"), compound.func_74762_e("Damage"));
    }

    public NBTTagCompound func_77955_b(NBTTagCompound compound) {
        // A stack with no item throws here, where the game writes air; damage is an int tag rather
        // than a short, and no item tag is written.
        compound.func_74778_a("id", item.getRegistryName().toString());
        compound.func_74774_a("Count", (byte) stackSize);
        compound.func_74768_a("Damage", itemDamage);
        return compound;
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || stackSize <= 0;
    }

    public Item func_77973_b() {
        // Null for an empty stack, where the game returns air.
        return func_190926_b() ? null : item;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : stackSize;
    }

    public void func_190920_e(int size) {
        stackSize = size;
    }

    public void func_190917_f(int quantity) {
        func_190920_e(stackSize + quantity);
    }

    public void func_190918_g(int quantity) {
        func_190917_f(-quantity);
    }

    public int func_77976_d() {
        return item.getItemStackLimit(this);
    }

    public int func_77960_j() {
        return itemDamage;
    }

    public int func_77952_i() {
        return item.getDamage(this);
    }

    public void func_77964_b(int meta) {
        item.setDamage(this, meta);
    }

    public ItemStack func_77946_l() {
        return new ItemStack(item, stackSize, itemDamage);
    }

    public ItemStack func_77979_a(int amount) {
        int count = Math.min(amount, stackSize);
        ItemStack split = func_77946_l();
        split.func_190920_e(count);
        func_190918_g(count);
        return split;
    }

    public String func_82833_r() {
        return item.func_77653_i(this);
    }
}
