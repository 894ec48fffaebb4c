// Stand-in for Minecraft 1.12.2's GameSettings: sneak is left shift.
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;

public class GameSettings {
    public KeyBinding field_74311_E = new KeyBinding("key.sneak", Keyboard.KEY_LSHIFT, "key.categories.movement");
    public int field_74320_O;

    public static boolean func_100015_a(KeyBinding key) {
        return Keyboard.isKeyDown(key.func_151463_i());
    }
}
