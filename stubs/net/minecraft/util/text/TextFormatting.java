// Stand-in for Minecraft 1.12.2's TextFormatting.
package net.minecraft.util.text;

public enum TextFormatting {
    GRAY('7'), GREEN('a');

    private final String controlString;

    TextFormatting(char formattingCode) {
        controlString = "\u00a7" + formattingCode;
    }

    @Override
    public String toString() {
        return controlString;
    }
}
