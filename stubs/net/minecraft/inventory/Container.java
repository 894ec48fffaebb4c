// Stand-in for Minecraft 1.12.2's Container.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container {
    public List<Slot> field_75151_b = NonNullList.func_191196_a();
    protected List<IContainerListener> field_75149_d = new ArrayList<>();

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    /**
     * There is no duplicate check and no full-content send to the new listener, unlike the game,
     * and the change detection below is empty.
     */
    public void func_75132_a(IContainerListener listener) {
        field_75149_d.add(listener);
        func_75142_b();
    }

    public void func_75142_b() {
    }

    public void func_75137_b(int id, int data) {
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    public ItemStack func_82846_b(EntityPlayer player, int index) {
        return ItemStack.field_190927_a;
    }

    /**
     * Only QUICK_MOVE is handled; other click types change nothing, unlike the game.
     */
    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, EntityPlayer player) {
        ItemStack result = ItemStack.field_190927_a;
        if (clickType == ClickType.QUICK_MOVE) {
            for (ItemStack moved = func_82846_b(player, slotId); !moved.func_190926_b(); moved = func_82846_b(player, slotId)) {
                result = moved;
                if (!field_75151_b.get(slotId).func_75216_d()) {
                    break;
                }
            }
        }
        return result;
    }

    protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean merged = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < endIndex - startIndex && !stack.func_190926_b(); n++) {
                Slot slot = field_75151_b.get(reverseDirection ? endIndex - 1 - n : startIndex + n);
                ItemStack target = slot.func_75211_c();
                if (pass == 0 && target.func_77973_b() == stack.func_77973_b() && target.func_77960_j() == stack.func_77960_j()) {
                    int moved = Math.min(stack.func_190916_E(), stack.func_77976_d() - target.func_190916_E());
                    if (moved > 0) {
                        target.func_190917_f(moved);
                        stack.func_190918_g(moved);
                        slot.func_75218_e();
                        merged = true;
                    }
                } else if (pass == 1 && target.func_190926_b() && slot.func_75214_a(stack)) {
                    // The whole stack goes in, ignoring the slot limit.
                    slot.func_75215_d(stack.func_77979_a(stack.func_190916_E()));
                    merged = true;
                }
            }
        }
        return merged;
    }
}
