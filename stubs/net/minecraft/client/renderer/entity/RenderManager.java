// Stand-in for Minecraft 1.12.2's RenderManager.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.settings.GameSettings;

public class RenderManager {
    public double field_78730_l;
    public double field_78731_m;
    public double field_78728_n;
    public float field_78735_i;
    public float field_78732_j;
    public GameSettings field_78733_k;
    private final FontRenderer textRenderer;

    /**
     * Unlike Minecraft, font and options are set here, not per frame by cacheActiveRenderInfo.
     */
    public RenderManager(FontRenderer fontRenderer, GameSettings options) {
        textRenderer = fontRenderer;
        field_78733_k = options;
    }

    public FontRenderer func_78716_a() {
        return textRenderer;
    }
}
