// Stand-in for Minecraft 1.12.2's KeyBinding.
package net.minecraft.client.settings;

public class KeyBinding {
    private final int keyCode;

    /**
     * Description and category are dropped, unlike Minecraft.
     */
    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    public int func_151463_i() {
        return keyCode;
    }
}
