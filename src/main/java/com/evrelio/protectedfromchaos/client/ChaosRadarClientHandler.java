/*
 * Draws, after each world render, a translucent red wireframe box and a floating name label around
 * every living entity near the local player, on the client only. Nothing is drawn unless the
 * player wears ChaosCleaverArmor in every armor slot, has the chaos capability and has its
 * entityRadar flag set. The event handler collects entities within the configured radius and
 * switches on blending with texturing, depth testing and depth writes turned off, so outlines show
 * through blocks. It then calls renderBoundingBox and renderLivingLabel for each entity, and
 * afterwards undoes its GL changes in reverse order.
 */
package com.evrelio.protectedfromchaos.client;

import com.evrelio.protectedfromchaos.armor.ChaosCleaverArmor;
import com.evrelio.protectedfromchaos.capability.ChaosCapabilityProvider;
import com.evrelio.protectedfromchaos.capability.ChaosProperties;
import com.evrelio.protectedfromchaos.config.ChaosTabletConfig;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
@Mod.EventBusSubscriber(modid = "protectedfromchaos", value = Side.CLIENT)
public class ChaosRadarClientHandler {

    /**
     * Checks only the armor-type slots and skips the hand slots; it returns false at the first
     * armor slot that is empty or holds any other item.
     */
    private static boolean hasFullSet(EntityPlayer player) {
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            if (slot.func_188453_a() == EntityEquipmentSlot.Type.ARMOR) {
                ItemStack stack = player.func_184582_a(slot);
                if (stack.func_190926_b() || !(stack.func_77973_b() instanceof ChaosCleaverArmor)) {
                    return false;
                }
            }
        }
        return true;
    }

    @SubscribeEvent
    public static void onRenderWorldLast(RenderWorldLastEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayer player = mc.field_71439_g;

        // The player is null while no world is loaded, so this check must come before hasFullSet
        // reads equipment.
        if (player == null || !hasFullSet(player))
            return;


        if (!player.hasCapability(ChaosCapabilityProvider.CHAOS_PROP, null))
            return;

        ChaosProperties props = player.getCapability(ChaosCapabilityProvider.CHAOS_PROP, null);
        // Both the capability and the radar toggle must be present; a missing capability object is
        // treated as radar off.
        if (props == null || !props.entityRadar)
            return;

        double radius = ChaosTabletConfig.radarRadius;
        // The player's box is grown by radius on every axis, so the search area is a cube rather
        // than a sphere: with radius 16, an entity 16 blocks off on both x and z (about 22.6
        // blocks away) is still found. The predicate leaves the player out so it gets no box of
        // its own.
        List<EntityLivingBase> entities = mc.field_71441_e.func_175647_a(EntityLivingBase.class,
                player.func_174813_aQ().func_72314_b(radius, radius, radius),
                target -> target != player);

        RenderManager renderManager = mc.func_175598_ae();
        double renderX = renderManager.field_78730_l;
        double renderY = renderManager.field_78731_m;
        double renderZ = renderManager.field_78728_n;

        GlStateManager.func_179094_E();
        GlStateManager.func_179147_l();
        GlStateManager.func_187428_a(
                GlStateManager.SourceFactor.SRC_ALPHA,
                GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
                GlStateManager.SourceFactor.ONE,
                GlStateManager.DestFactor.ZERO);
        GlStateManager.func_179090_x();
        GlStateManager.func_179132_a(false);
        GlStateManager.func_179097_i();
        org.lwjgl.opengl.GL11.glLineWidth(2.0F);

        for (EntityLivingBase entity : entities) {
            // Interpolates between last tick's and this tick's position using partial ticks, then
            // subtracts the render view position to get camera-relative coordinates; with previous
            // x 10, current x 11 and partial 0.25, x is 10.25 minus renderX.
            double x = entity.field_70142_S + (entity.field_70165_t - entity.field_70142_S) * event.getPartialTicks() - renderX;
            double y = entity.field_70137_T + (entity.field_70163_u - entity.field_70137_T) * event.getPartialTicks() - renderY;
            double z = entity.field_70136_U + (entity.field_70161_v - entity.field_70136_U) * event.getPartialTicks() - renderZ;

            // Half the entity width, so the box is centered horizontally on the entity, while y is
            // its feet and y + height its top.
            float width = entity.field_70130_N / 2.0F;
            float height = entity.field_70131_O;

            AxisAlignedBB aabb = new AxisAlignedBB(
                    x - width, y, z - width,
                    x + width, y + height, z + width
            );

            // Red at alpha 0.4, mixed in by the blend function set above.
            renderBoundingBox(aabb, 1.0F, 0.0F, 0.0F, 0.4F);

            String name = entity.func_145748_c_().func_150254_d();
            // The label sits 0.3 blocks above the top of the box.
            renderLivingLabel(renderManager, name, x, y + height + 0.3D, z);
        }

        GlStateManager.func_179126_j();
        GlStateManager.func_179132_a(true);
        GlStateManager.func_179098_w();
        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
    }

    /**
     * Draws the twelve box edges in two batches of position-and-color vertices. The first is a
     * line strip (mode 3) that runs around the bottom square, climbs one vertical edge and runs
     * around the top square, giving nine edges.
     */
    private static void renderBoundingBox(AxisAlignedBB boundingBox, float r, float g, float b, float a) {
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferbuilder = tessellator.func_178180_c();

        bufferbuilder.func_181668_a(3, DefaultVertexFormats.field_181706_f);
        bufferbuilder.func_181662_b(boundingBox.field_72340_a, boundingBox.field_72338_b, boundingBox.field_72339_c).func_181666_a(r, g, b, a).func_181675_d();
        bufferbuilder.func_181662_b(boundingBox.field_72336_d, boundingBox.field_72338_b, boundingBox.field_72339_c).func_181666_a(r, g, b, a).func_181675_d();
        bufferbuilder.func_181662_b(boundingBox.field_72336_d, boundingBox.field_72338_b, boundingBox.field_72334_f).func_181666_a(r, g, b, a).func_181675_d();
        bufferbuilder.func_181662_b(boundingBox.field_72340_a, boundingBox.field_72338_b, boundingBox.field_72334_f).func_181666_a(r, g, b, a).func_181675_d();
        bufferbuilder.func_181662_b(boundingBox.field_72340_a, boundingBox.field_72338_b, boundingBox.field_72339_c).func_181666_a(r, g, b, a).func_181675_d();
        bufferbuilder.func_181662_b(boundingBox.field_72340_a, boundingBox.field_72337_e, boundingBox.field_72339_c).func_181666_a(r, g, b, a).func_181675_d();
        bufferbuilder.func_181662_b(boundingBox.field_72336_d, boundingBox.field_72337_e, boundingBox.field_72339_c).func_181666_a(r, g, b, a).func_181675_d();
        bufferbuilder.func_181662_b(boundingBox.field_72336_d, boundingBox.field_72337_e, boundingBox.field_72334_f).func_181666_a(r, g, b, a).func_181675_d();
        bufferbuilder.func_181662_b(boundingBox.field_72340_a, boundingBox.field_72337_e, boundingBox.field_72334_f).func_181666_a(r, g, b, a).func_181675_d();
        bufferbuilder.func_181662_b(boundingBox.field_72340_a, boundingBox.field_72337_e, boundingBox.field_72339_c).func_181666_a(r, g, b, a).func_181675_d();
        tessellator.func_78381_a();

        // A line list (mode 1) with three vertex pairs adds the three vertical edges the strip did
        // not cover.
        bufferbuilder.func_181668_a(1, DefaultVertexFormats.field_181706_f);
        bufferbuilder.func_181662_b(boundingBox.field_72336_d, boundingBox.field_72338_b, boundingBox.field_72339_c).func_181666_a(r, g, b, a).func_181675_d();
        bufferbuilder.func_181662_b(boundingBox.field_72336_d, boundingBox.field_72337_e, boundingBox.field_72339_c).func_181666_a(r, g, b, a).func_181675_d();
        bufferbuilder.func_181662_b(boundingBox.field_72336_d, boundingBox.field_72338_b, boundingBox.field_72334_f).func_181666_a(r, g, b, a).func_181675_d();
        bufferbuilder.func_181662_b(boundingBox.field_72336_d, boundingBox.field_72337_e, boundingBox.field_72334_f).func_181666_a(r, g, b, a).func_181675_d();
        bufferbuilder.func_181662_b(boundingBox.field_72340_a, boundingBox.field_72338_b, boundingBox.field_72334_f).func_181666_a(r, g, b, a).func_181675_d();
        bufferbuilder.func_181662_b(boundingBox.field_72340_a, boundingBox.field_72337_e, boundingBox.field_72334_f).func_181666_a(r, g, b, a).func_181675_d();
        tessellator.func_78381_a();
    }

    /**
     * Draws text as a camera-facing billboard: translate to the label point, turn by the negated
     * view yaw, then tilt by the view pitch.
     */
    private static void renderLivingLabel(RenderManager renderManager, String str, double x, double y, double z) {
        FontRenderer fontrenderer = renderManager.func_78716_a();
        float scale = 1.6F;
        // 0.016666668 is 1/60; times 1.6 it gives about 0.0267 world units per font pixel.
        float textScale = 0.016666668F * scale;

        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x, y, z);
        org.lwjgl.opengl.GL11.glNormal3f(0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(-renderManager.field_78735_i, 0.0F, 1.0F, 0.0F);
        // The pitch sign is flipped when the view mode setting equals 2, so the label still faces
        // the camera in that view.
        GlStateManager.func_179114_b((renderManager.field_78733_k.field_74320_O == 2 ? -1 : 1) * renderManager.field_78732_j, 1.0F, 0.0F, 0.0F);
        // The negative x and y scale flips font space, where y grows downward, into world space so
        // the text reads upright.
        GlStateManager.func_179152_a(-textScale, -textScale, textScale);

        // Half the string width in font pixels, used to center both the text and its background on
        // x = 0.
        int width = fontrenderer.func_78256_a(str) / 2;

        GlStateManager.func_179140_f();
        GlStateManager.func_179147_l();
        GlStateManager.func_187428_a(
                GlStateManager.SourceFactor.SRC_ALPHA,
                GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
                GlStateManager.SourceFactor.ONE,
                GlStateManager.DestFactor.ZERO
        );
        // The background quad is drawn while the caller still has texturing off; texturing is
        // turned on only for the text and then off again, so the caller's untextured state is
        // kept.
        bufferLabelBackground(fontrenderer, str, width);

        GlStateManager.func_179098_w();
        // The color is ARGB, so 0xFFFF0000 is opaque red.
        fontrenderer.func_78276_b(str, -width, 0, 0xFFFF0000);
        GlStateManager.func_179090_x();
        GlStateManager.func_179121_F();
    }

    /**
     * Buffers one quad (mode 7) in translucent black at alpha 0.25, spanning one pixel past the
     * text on each side and from y -1 to 8 around the glyph line; a 40-pixel string gives width 20
     * and a quad from x -21 to 21.
     */
    private static void bufferLabelBackground(FontRenderer fontrenderer, String str, int width) {
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferbuilder = tessellator.func_178180_c();
        bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181706_f);
        bufferbuilder.func_181662_b(-width - 1, -1.0D, 0.0D).func_181666_a(0.0F, 0.0F, 0.0F, 0.25F).func_181675_d();
        bufferbuilder.func_181662_b(-width - 1, 8.0D, 0.0D).func_181666_a(0.0F, 0.0F, 0.0F, 0.25F).func_181675_d();
        bufferbuilder.func_181662_b(width + 1, 8.0D, 0.0D).func_181666_a(0.0F, 0.0F, 0.0F, 0.25F).func_181675_d();
        bufferbuilder.func_181662_b(width + 1, -1.0D, 0.0D).func_181666_a(0.0F, 0.0F, 0.0F, 0.25F).func_181675_d();
        tessellator.func_78381_a();
    }
}
