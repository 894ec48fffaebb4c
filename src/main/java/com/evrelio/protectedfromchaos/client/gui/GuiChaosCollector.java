/*
 * Client-only screen for one collector tile. It wraps a ContainerChaosCollector built over the
 * same tile and player inventory. Each frame it draws a single texture as the background, then
 * writes the tile's display name and its percentage, both centred horizontally. Both values are
 * read from the tile on every foreground draw, so they show whatever the tile holds at that
 * moment.
 */
package com.evrelio.protectedfromchaos.client.gui;

import com.evrelio.protectedfromchaos.inventory.ContainerChaosCollector;
import com.evrelio.protectedfromchaos.tileentity.TileEntityChaosCollector;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GuiChaosCollector extends GuiContainer {
    /**
     * One texture supplies the whole background.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("protectedfromchaos", "textures/gui/chaos_collector.png");

    private final TileEntityChaosCollector tile;

    public GuiChaosCollector(InventoryPlayer playerInventory, TileEntityChaosCollector tile) {
        super(new ContainerChaosCollector(playerInventory, tile));
        this.tile = tile;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // The colour is reset to plain white before drawing, so a tint left by earlier rendering
        // does not colour the background.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
        // Copies the region starting at the texture's top-left corner, as large as the screen, to
        // the screen's top-left position.
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        String name = this.tile.func_145748_c_().func_150260_c();
        // Centred by starting at half the screen width minus half the text width: a name 60 pixels
        // wide on a screen 176 wide starts at 58.
        this.field_146289_q.func_78276_b(name, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(name) / 2, 6, 4210752);

        // The same centring rule is used, 60 pixels down, for the percentage followed by a percent
        // sign.
        String progress = this.tile.getPercentage() + "%";
        this.field_146289_q.func_78276_b(progress, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(progress) / 2, 60, 4210752);
    }
}
