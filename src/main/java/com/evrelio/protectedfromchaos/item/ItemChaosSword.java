/*
 * A sword that removes its own main-hand attack damage modifiers and, on the server, deals extra
 * damage to living entities around whatever the player hits. The size of that area and the damage
 * come from the player's ChaosProperties capability, which also feeds the tooltip. On the client,
 * a right-click with the checked key binding held, or Shift+L while the sword is selected, opens
 * GuiChaosSword. The per-tick keyboard check uses isKeyReleased as a latch, so one press opens the
 * screen once.
 */
package com.evrelio.protectedfromchaos.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.evrelio.protectedfromchaos.capability.ChaosCapabilityProvider;
import com.evrelio.protectedfromchaos.capability.ChaosProperties;
import com.evrelio.protectedfromchaos.client.gui.GuiChaosSword;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

/**
 * A sword whose hits also damage the entities around the target,
 * scaled by the player's chaos properties.
 */
public class ItemChaosSword extends ItemSword {

    /**
     * Registered through Forge's EnumHelper with harvest level 3, max uses -1, efficiency 12,
     * damage 3 and enchantability 22.
     */
    public static final Item.ToolMaterial CHAOS_MATERIAL =
            EnumHelper.addToolMaterial(
                    "CHAOS_MATERIAL", 3, -1,
                    12.0F, 3.0F, 22);

    /**
     * Latch for the Shift+L check. It lives on the single item instance, so all stacks of this
     * sword share it.
     */
    private boolean isKeyReleased = true;
    
    public ItemChaosSword() {
        super(CHAOS_MATERIAL);
        this.setRegistryName("chaos_sword");
        this.func_77655_b("protectedfromchaos.chaos_sword");
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
        // Drop the attack damage modifiers in the main hand
        Multimap<String, AttributeModifier> modifiers = super.getAttributeModifiers(slot, stack);
        if (slot == EntityEquipmentSlot.MAINHAND) {
            // Copying before removeAll leaves the map returned by super unchanged; other slots get
            // that map as it is.
            Multimap<String, AttributeModifier> newModifiers = HashMultimap.create(modifiers);
            newModifiers.removeAll(SharedMonsterAttributes.field_111264_e.func_111108_a());
            
            return newModifiers;
        }
        return modifiers;
    }

    /**
     * On the server, damages every other living entity around the target
     * when the player's attack radius is above 1.
     */
    @Override
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity target) {
        // Only the server applies the area damage
        if (player.field_70170_p.field_72995_K) return false;

        // Apply Area-of-Effect damage
        if (player.hasCapability(ChaosCapabilityProvider.CHAOS_PROP, null)) {
            ChaosProperties props =
                    player.getCapability(ChaosCapabilityProvider.CHAOS_PROP, null);
            if (props != null && props.attackRadius > 1) {
                // The radius is half of attackRadius minus one, so an attackRadius of 3 gives 1.0
                // and 5 gives 2.0. The target's bounding box is widened by that on both horizontal
                // axes and by 1.5 vertically.
                double radius = (props.attackRadius - 1) / 2.0D;
                AxisAlignedBB damageBox = target.func_174813_aQ().func_72314_b(radius, 1.5, radius);
                List<EntityLivingBase> targets =
                        player.field_70170_p.func_72872_a(EntityLivingBase.class, damageBox);

                // A flat 7 plus the rounded bonus; a damageBonus of 2.6 gives 7 + 3 = 10 to each
                // nearby entity.
                float totalDamage = 7.0F + Math.round(props.damageBonus);
                for (EntityLivingBase entity : targets) {
                    // The attacker and the clicked target are skipped. The target still takes the
                    // normal attack, because the method returns false.
                    if (entity != player && entity != target) {
                        entity.func_70097_a(DamageSource.func_76365_a(player), totalDamage);
                    }
                }
            }
        }

        // Return false to allow the normal attack to proceed.
        return false;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        // Keys are checked only on the client. When L is held, opening is left to
        // checkKeybindings, so one Shift+L press does not open the screen through both paths.
        // SUCCESS is returned on both sides either way.
        if (world.field_72995_K) {
            if (GameSettings.func_100015_a(Minecraft.func_71410_x().field_71474_y.field_74311_E)) {
                if (!Keyboard.isKeyDown(Keyboard.KEY_L)) {
                    openGui(player);
                }
            }
        }
        return new ActionResult<>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
        // Runs each tick only for the selected stack, only on the client, and only when the holder
        // is a player.
        if (world.field_72995_K && isSelected && entity instanceof EntityPlayer) {
            checkKeybindings((EntityPlayer) entity);
        }
    }

    @SideOnly(Side.CLIENT)
    private void checkKeybindings(EntityPlayer player) {
        if (Minecraft.func_71410_x().field_71462_r != null) {
            return; // Don't process keybinds if a GUI is open
        }

        // Check if Shift is physically held down.
        boolean isShiftHeld = Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT);

        // The screen opens on the first tick that both keys are down. isKeyReleased then stays
        // false until Shift or L is let go, so holding the keys does not reopen the screen every
        // tick.
        if (isShiftHeld && Keyboard.isKeyDown(Keyboard.KEY_L)) {
            if (isKeyReleased) {
                isKeyReleased = false;
                openGui(player);
            }
        } else {
            isKeyReleased = true;
        }
    }

    @SideOnly(Side.CLIENT)
    private void openGui(EntityPlayer player) {
        Minecraft.func_71410_x().func_147108_a(new GuiChaosSword(player));
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip,
                              ITooltipFlag flagIn) {
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        if (player != null && player.hasCapability(ChaosCapabilityProvider.CHAOS_PROP, null)) {
            ChaosProperties props = player.getCapability(ChaosCapabilityProvider.CHAOS_PROP, null);

            if (props != null) {
                tooltip.add("");
                tooltip.add(
                        TextFormatting.GRAY + translate("tooltip.chaos_sword.mod"));
                // The cast truncates, so a damageBonus of 2.6 shows as + 2.
                tooltip.add(TextFormatting.GRAY + " + "
                        + ((int) props.damageBonus) + " "
                        + translate("tooltip.chaos_sword.damage"));
                // attackRadius is printed as both sides of the area, for example 3x3.
                tooltip.add(TextFormatting.GRAY + " "
                        + translate("tooltip.chaos_sword.aoe") + ": "
                        + TextFormatting.GREEN
                        + props.attackRadius + "x"
                        + props.attackRadius);
            }
        }
        // Called last, so the chaos lines come before anything super adds.
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @SideOnly(Side.CLIENT)
    private String translate(String key) {
        return I18n.func_135052_a(key);
    }
}
