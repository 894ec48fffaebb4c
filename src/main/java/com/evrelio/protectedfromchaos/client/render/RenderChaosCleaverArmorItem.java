/*
 * Draws a Chaos Cleaver armor piece as an item by posing one of two shared models and showing only
 * the parts for that piece's slot. The render method first checks the stack's item. It then
 * applies a fixed orientation plus a per-slot vertical offset, hides every part of both models,
 * re-enables the slot's parts, binds a texture and draws; helmets get a second pass for the horns.
 * Because armorModel and legModel are reused across calls, visibility set for one stack persists
 * until the next reset.
 */
package com.evrelio.protectedfromchaos.client.render;

import com.evrelio.protectedfromchaos.armor.ChaosCleaverArmor;
import com.evrelio.protectedfromchaos.client.model.ModelArmorChaosCleaver;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderChaosCleaverArmorItem extends TileEntityItemStackRenderer {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("protectedfromchaos", "textures/models/armor/chaos_cleaver_armor.png");
    private static final ResourceLocation HORN_TEX =
            new ResourceLocation("protectedfromchaos", "textures/models/armor/chaos_cleaver_horns.png");
    private static final ResourceLocation LEG_TEXTURE =
            new ResourceLocation("protectedfromchaos", "textures/models/armor/chaos_cleaver_legs.png");

    /**
     * armorModel draws every slot except leggings; legModel is built with 0.5F and setLegs(true),
     * and is only drawn for LEGS with its own texture.
     */
    private final ModelArmorChaosCleaver armorModel = new ModelArmorChaosCleaver(1.0F);
    private final ModelArmorChaosCleaver legModel = new ModelArmorChaosCleaver(0.5F).setLegs(true);

    @Override
    public void func_192838_a(ItemStack stack, float partialTicks) {

        // Returns before the opening GlStateManager call, so stacks of other items leave the
        // transform state balanced.
        if (!(stack.func_77973_b() instanceof ChaosCleaverArmor)) return;
        ChaosCleaverArmor armor = (ChaosCleaverArmor) stack.func_77973_b();
        EntityEquipmentSlot slot = armor.slot;

        GlStateManager.func_179094_E();

        // The orientation is the same for every slot: an offset of 0.5 on each axis, then 180
        // degrees about Z and 150 degrees about Y.
        GlStateManager.func_179137_b(0.5, 0.5, 0.5);
        GlStateManager.func_179114_b(180f, 0f, 0f, 1f);
        GlStateManager.func_179114_b(150f, 0f, 1f, 0f);

        GlStateManager.func_179139_a(1.0, 1.0, 1.0);

        // Per-slot vertical offset: a chestplate is shifted by -0.9 and boots by -1.4, while slots
        // outside the four armor slots get no offset.
        switch (slot) {
            case HEAD -> GlStateManager.func_179137_b(0.0, -0.5, 0.0);
            case CHEST -> GlStateManager.func_179137_b(0.0, -0.9, 0.0);
            case LEGS -> GlStateManager.func_179137_b(0.0, -1.2, 0.0);
            case FEET -> GlStateManager.func_179137_b(0.0, -1.4, 0.0);
            default -> {
            }
        }

        // Must run before the enable step, or parts shown for the previous stack, such as the
        // helmet horns, would stay visible when a different piece is drawn.
        resetAllParts();

        switch (slot) {
            case HEAD -> enableHelmetParts();
            case CHEST -> enableChestplateParts();
            case LEGS -> enableLeggingsParts();
            case FEET -> enableBootsParts();
            default -> {
            }
        }

        Minecraft mc = Minecraft.func_71410_x();

        // The model drawn here must match the enable step: leggings parts are switched on only in
        // legModel, so drawing armorModel for LEGS would show none of them.
        if (slot == EntityEquipmentSlot.LEGS) {
            mc.func_110434_K().func_110577_a(LEG_TEXTURE);
            legModel.func_78088_a(null, 0, 0, 0, 0, 0, 0.0625F);
        } else {
            mc.func_110434_K().func_110577_a(TEXTURE);
            armorModel.func_78088_a(null, 0, 0, 0, 0, 0, 0.0625F);
        }

        // The horns are drawn again on their own after binding HORN_TEX, with the same 0.0625F
        // factor as the main draw.
        if (slot == EntityEquipmentSlot.HEAD) {
            mc.func_110434_K().func_110577_a(HORN_TEX);

            armorModel.hornLeft.func_78785_a(0.0625F);
            armorModel.hornRight.func_78785_a(0.0625F);
        }

        // Closes the transform state opened at the start; every path past the item check reaches
        // this call.
        GlStateManager.func_179121_F();
    }

    /**
     * Clears the flag field_78806_j on the same nine parts of both models, so the enable methods
     * turn back on only what one slot needs.
     */
    private void resetAllParts() {
        armorModel.field_78116_c.field_78806_j = false;
        armorModel.field_178720_f.field_78806_j = false;
        armorModel.field_78115_e.field_78806_j = false;
        armorModel.field_178723_h.field_78806_j = false;
        armorModel.field_178724_i.field_78806_j = false;
        armorModel.field_178721_j.field_78806_j = false;
        armorModel.field_178722_k.field_78806_j = false;
        armorModel.hornLeft.field_78806_j = false;
        armorModel.hornRight.field_78806_j = false;

        legModel.field_78116_c.field_78806_j = false;
        legModel.field_178720_f.field_78806_j = false;
        legModel.field_78115_e.field_78806_j = false;
        legModel.field_178723_h.field_78806_j = false;
        legModel.field_178724_i.field_78806_j = false;
        legModel.field_178721_j.field_78806_j = false;
        legModel.field_178722_k.field_78806_j = false;
        legModel.hornLeft.field_78806_j = false;
        legModel.hornRight.field_78806_j = false;
    }

    private void enableHelmetParts() {
        armorModel.field_78116_c.field_78806_j = true;
        armorModel.field_178720_f.field_78806_j = true;
        armorModel.hornLeft.field_78806_j = true;
        armorModel.hornRight.field_78806_j = true;
        // The horn positions are rewritten on every helmet render, so both horns sit at 0, -1, -2
        // whatever earlier code set.
        armorModel.hornLeft.field_78800_c = 0.0F;
        armorModel.hornLeft.field_78797_d = -1.0F;
        armorModel.hornLeft.field_78798_e = -2.0F;
        armorModel.hornRight.field_78800_c = 0.0F;
        armorModel.hornRight.field_78797_d = -1.0F;
        armorModel.hornRight.field_78798_e = -2.0F;
    }

    private void enableChestplateParts() {
        armorModel.field_78115_e.field_78806_j = true;
        armorModel.field_178723_h.field_78806_j = true;
        armorModel.field_178724_i.field_78806_j = true;
    }

    private void enableLeggingsParts() {
        legModel.field_78115_e.field_78806_j = true;
        legModel.field_178721_j.field_78806_j = true;
        legModel.field_178722_k.field_78806_j = true;
    }

    /**
     * Boots use the same two fields on armorModel that enableLeggingsParts sets on legModel.
     */
    private void enableBootsParts() {
        armorModel.field_178721_j.field_78806_j = true;
        armorModel.field_178722_k.field_78806_j = true;
    }
}
