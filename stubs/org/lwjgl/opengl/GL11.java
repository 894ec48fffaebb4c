// Stand-in for LWJGL 2's GL11: draws nothing.
package org.lwjgl.opengl;

public class GL11 {
    public static void glLineWidth(float width) {
    }

    public static void glNormal3f(float nx, float ny, float nz) {
    }
}
