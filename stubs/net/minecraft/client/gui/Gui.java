// Stand-in for Minecraft 1.12.2's Gui.
package net.minecraft.client.gui;

public class Gui {
    public void func_73732_a(FontRenderer fontRenderer, String text, int x, int y, int color) {
        fontRenderer.func_175065_a(text, x - fontRenderer.func_78256_a(text) / 2.0F, y, color, true);
    }

    /**
     * Draws nothing, unlike Minecraft.
     */
    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
    }
}
