// Stand-in for Minecraft 1.12.2's FontRenderer: keeps the strings it drew, so a screen can be read.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public final List<String> drawnStrings = new ArrayList<>();

    public int func_78256_a(String text) {
        return text.length() * 6;
    }

    public int func_78276_b(String text, int x, int y, int color) {
        drawnStrings.add(text);
        return x + func_78256_a(text);
    }

    public int func_175065_a(String text, float x, float y, int color, boolean dropShadow) {
        return func_78276_b(text, (int) x, (int) y, color);
    }
}
