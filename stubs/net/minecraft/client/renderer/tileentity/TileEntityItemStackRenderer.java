// Stand-in for Minecraft 1.12.2's TileEntityItemStackRenderer.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.item.ItemStack;

public class TileEntityItemStackRenderer {
    /**
     * Unlike Minecraft, renders nothing.
     */
    public void func_192838_a(ItemStack itemStackIn, float partialTicks) {
    }
}
