// Stand-in for LWJGL 2's Keyboard: keeps which keys are down.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Keyboard {
    public static final int KEY_L = 0x26;
    public static final int KEY_LSHIFT = 0x2A;
    public static final int KEY_RSHIFT = 0x36;

    private static final Set<Integer> KEYS_DOWN = new HashSet<>();

    public static boolean isKeyDown(int key) {
        return KEYS_DOWN.contains(key);
    }

    /** Stand-in: what pressing (true) or releasing (false) a key on the keyboard does. */
    public static void setKeyDown(int key, boolean down) {
        if (down) {
            KEYS_DOWN.add(key);
        } else {
            KEYS_DOWN.remove(key);
        }
    }
}
