// Stand-in for Forge's GuiSlider: a press sets its value from the mouse's x position.
package net.minecraftforge.fml.client.config;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

public class GuiSlider extends GuiButton {
    public double sliderValue;
    public String dispString;
    public String suffix;
    public double minValue;
    public double maxValue;
    public boolean showDecimal;
    public boolean drawString;

    public GuiSlider(int id, int xPos, int yPos, int width, int height, String prefix, String suf,
                     double minVal, double maxVal, double currentVal, boolean showDec, boolean drawStr) {
        super(id, xPos, yPos, width, height, prefix);
        minValue = minVal;
        maxValue = maxVal;
        sliderValue = (currentVal - minValue) / (maxValue - minValue);
        dispString = prefix;
        suffix = suf;
        showDecimal = showDec;
        drawString = drawStr;
        updateSlider();
    }

    @Override
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        if (!super.func_146116_c(mc, mouseX, mouseY)) {
            return false;
        }
        // Here the value moves only on a press, whereas Forge's slider also follows a drag.
        sliderValue = (mouseX - (field_146128_h + 4)) / (float) (field_146120_f - 8);
        updateSlider();
        return true;
    }

    /**
     * There is no ISlider callback here, unlike in Forge's slider.
     */
    public void updateSlider() {
        sliderValue = Math.min(1.0, Math.max(0.0, sliderValue));
        String value = showDecimal ? String.format("%.2f", getValue()) : Long.toString(Math.round(getValue()));
        field_146126_j = drawString ? dispString + value + suffix : "";
    }

    public double getValue() {
        return sliderValue * (maxValue - minValue) + minValue;
    }
}
