/*
 * A tablet that opens one of two client screens on a Shift right-click. It opens GuiChaosSword
 * when the other hand holds the chaos cleaver sword; otherwise it opens GuiChaosTablet when all
 * four chaos cleaver armor pieces are worn. Shift is read straight from the keyboard, so all
 * branching happens on the client, and server calls always return PASS. The tooltip lists these
 * uses.
 */
package com.evrelio.protectedfromchaos.item;

import com.evrelio.protectedfromchaos.client.gui.GuiChaosSword;
import com.evrelio.protectedfromchaos.client.gui.GuiChaosTablet;
import com.evrelio.protectedfromchaos.init.ModItems;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

public class ItemChaosTablet extends Item {

    public ItemChaosTablet() {
        this.setRegistryName("chaos_tablet");
        this.func_77655_b("protectedfromchaos.chaos_tablet");
        this.func_77625_d(1);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        // Any case that opens nothing, including every server call, falls through to PASS.
        if (worldIn.field_72995_K) {
                    boolean isShiftHeld = Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT);
                    if (isShiftHeld) {
                        // Chaos Cleaver sword in the other hand + Shift = open the sword GUI
                        ItemStack offhand = (handIn == EnumHand.MAIN_HAND) ? playerIn.func_184592_cb() : playerIn.func_184614_ca();
                        
                        // The sword check runs first, so holding the sword while wearing the full
                        // set opens the sword screen, not the tablet.
                        if (!offhand.func_190926_b() && offhand.func_77973_b() == ModItems.chaos_cleaver_sword) {
                            openSwordGui(playerIn);
                            return new ActionResult<>(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
                        } else if (hasFullArmorSet(playerIn)) {
                            // Otherwise, when wearing the full armor set, open the Tablet Menu
                            openTabletGui(playerIn);
                            return new ActionResult<>(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
                        }
                    }
        }
        return new ActionResult<>(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
    }
    
    /**
     * True only when each of the four slots is non-empty and holds exactly the matching chaos
     * cleaver piece; a single empty or different slot makes it false.
     */
    private boolean hasFullArmorSet(EntityPlayer player) {
        ItemStack helm = player.func_184582_a(EntityEquipmentSlot.HEAD);
        ItemStack chest = player.func_184582_a(EntityEquipmentSlot.CHEST);
        ItemStack legs = player.func_184582_a(EntityEquipmentSlot.LEGS);
        ItemStack feet = player.func_184582_a(EntityEquipmentSlot.FEET);
        
        return !helm.func_190926_b() && helm.func_77973_b() == ModItems.chaos_cleaver_helmet &&
               !chest.func_190926_b() && chest.func_77973_b() == ModItems.chaos_cleaver_chestplate &&
               !legs.func_190926_b() && legs.func_77973_b() == ModItems.chaos_cleaver_leggings &&
               !feet.func_190926_b() && feet.func_77973_b() == ModItems.chaos_cleaver_boots;
    }

    @SideOnly(Side.CLIENT)
    private void openTabletGui(EntityPlayer player) {
        Minecraft.func_71410_x().func_147108_a(new GuiChaosTablet(player));
    }
    
    @SideOnly(Side.CLIENT)
    private void openSwordGui(EntityPlayer player) {
        Minecraft.func_71410_x().func_147108_a(new GuiChaosSword(player));
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // The three usage lines are added only on the client, ahead of anything super appends.
        if (FMLCommonHandler.instance().getSide().isClient()) {
            tooltip.add(I18n.func_135052_a("tooltip.protectedfromchaos.chaos_tablet.shift_right"));
            tooltip.add(I18n.func_135052_a("tooltip.protectedfromchaos.chaos_tablet.sword"));
            tooltip.add(I18n.func_135052_a("tooltip.protectedfromchaos.chaos_tablet.armor"));
        }
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
