// Stand-in for Minecraft 1.12.2's ModelRenderer: keeps its placement; render draws nothing but visits its children.
package net.minecraft.client.model;

import java.util.List;

public class ModelRenderer {
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public boolean field_78809_i;
    public boolean field_78806_j = true;
    public List<ModelRenderer> field_78805_m;

    /**
     * Texture offsets are ignored.
     */
    public ModelRenderer(ModelBase model, int texOffX, int texOffY) {
    }

    /**
     * Adds no box and keeps no size, unlike Minecraft.
     */
    public ModelRenderer func_78789_a(float offX, float offY, float offZ, int width, int height, int depth) {
        return this;
    }

    public void func_78790_a(float offX, float offY, float offZ, int width, int height, int depth, float scaleFactor) {
    }

    public void func_78793_a(float rotationPointXIn, float rotationPointYIn, float rotationPointZIn) {
        field_78800_c = rotationPointXIn;
        field_78797_d = rotationPointYIn;
        field_78798_e = rotationPointZIn;
    }

    public void func_78785_a(float scale) {
        if (field_78806_j && field_78805_m != null) {
            for (ModelRenderer child : field_78805_m) {
                child.func_78785_a(scale);
            }
        }
    }
}
