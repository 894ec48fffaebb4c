// Stand-in for Minecraft 1.12.2's ItemMultiTexture: the name gets "." and the mapper's answer.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemMultiTexture extends ItemBlock {
    protected final ItemMultiTexture.Mapper nameFunction;

    public ItemMultiTexture(Block block, Block block2, ItemMultiTexture.Mapper nameFunction) {
        super(block);
        this.nameFunction = nameFunction;
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        return super.func_77658_a() + "." + nameFunction.apply(stack);
    }

    public interface Mapper {
        String apply(ItemStack stack);
    }
}
