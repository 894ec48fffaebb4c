/*
 * Item class for the four Chaos Cleaver armor pieces, with one instance per equipment slot, all
 * built on a custom armor material. The slot picks the registry name and translation key, all
 * slots share one texture, and setDamage always stores zero so the pieces never wear down. Only
 * the chestplate's tick grants flight, using the same hasFullSet check and ChaosProperties flags
 * as ChaosArmorEffectsHandler. On the client the model comes from ModelArmorChaosCleaver for each
 * slot.
 */
package com.evrelio.protectedfromchaos.armor;

import com.evrelio.protectedfromchaos.Tags;
import com.evrelio.protectedfromchaos.capability.ChaosCapabilityProvider;
import com.evrelio.protectedfromchaos.capability.ChaosProperties;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Chaos Cleaver Armor
 * 穿戴全套后可与 Chaos Cleaver Sword 配合，提供强力效果
 */
public class ChaosCleaverArmor extends ItemArmor {

    /**
     * The arguments are name, texture prefix, durability factor 0, and per-slot protection 12, 18,
     * 24, 12 in feet, legs, chest, head order. Then come enchantability 1000, the equip sound and
     * toughness 8.0.
     */
    public static final ArmorMaterial CHAOS_CLEAVER_MATERIAL = 
        EnumHelper.addArmorMaterial("CHAOS_CLEAVER", 
            "protectedfromchaos:chaos_cleaver", 
            0,
            new int[]{12, 18, 24, 12}, 
            1000, 
            SoundEvents.field_187716_o, 
            8.0f);

    /**
     * Kept so onArmorTick can tell the chestplate apart from the other pieces.
     */
    public final EntityEquipmentSlot slot;

    public ChaosCleaverArmor(EntityEquipmentSlot slot) {
        super(CHAOS_CLEAVER_MATERIAL, 0, slot);
        this.slot = slot;

        func_77637_a(CreativeTabs.field_78037_j);
        setRegistryName(getRegistryNameForSlot(slot));
        // The translation key is the mod id plus the registry name, e.g.
        // protectedfromchaos.chaos_cleaver_boots for FEET.
        func_77655_b(Tags.MODID + "." + getTranslationKeyForSlot(slot));
    }

    private String getRegistryNameForSlot(EntityEquipmentSlot slot) {
        switch (slot) {
            case HEAD: return "chaos_cleaver_helmet";
            case CHEST: return "chaos_cleaver_chestplate";
            case LEGS: return "chaos_cleaver_leggings";
            case FEET: return "chaos_cleaver_boots";
            // Non-armor slots such as the hands fall through to this placeholder name.
            default: return "chaos_cleaver_unknown";
        }
    }

    private String getTranslationKeyForSlot(EntityEquipmentSlot slot) {
        return getRegistryNameForSlot(slot);
    }

    @Override
    public String getArmorTexture(ItemStack stack, net.minecraft.entity.Entity entity, EntityEquipmentSlot slot, String type) {
        return Tags.MODID + ":textures/models/armor/chaos_cleaver_armor.png";
    }

    @Override
    public void setDamage(ItemStack stack, int damage) {
        // Discards the requested value and writes zero, so any damage applied to the stack is
        // undone at once.
        super.setDamage(stack, 0);
    }

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
        // 胸甲提供飞行
        if (this.slot == EntityEquipmentSlot.CHEST && ChaosArmorEffectsHandler.hasFullSet(player)) {
            // Only the chest piece does this, so the grant runs once per tick instead of once per
            // worn piece. It mirrors the check in ChaosArmorEffectsHandler.onPlayerTick and skips
            // players with field_75098_d or field_75101_c already set.
            ChaosProperties props = player.getCapability(ChaosCapabilityProvider.CHAOS_PROP, null);
            if (props != null && props.allowFlying && !player.field_71075_bZ.field_75098_d && !player.field_71075_bZ.field_75101_c) {
                player.field_71075_bZ.field_75101_c = true;
                player.func_71016_p();
            }
        }
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        // Every piece reports EPIC rarity regardless of the stack.
        return EnumRarity.EPIC;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public net.minecraft.client.model.ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemstack, 
                                                                 EntityEquipmentSlot armorSlot, net.minecraft.client.model.ModelBiped defaultModel) {
        com.evrelio.protectedfromchaos.client.model.ModelArmorChaosCleaver model = 
            com.evrelio.protectedfromchaos.client.model.ModelArmorChaosCleaver.getModel(armorSlot);
        // A null model from getModel is returned as is, without an update call.
        if (model != null) {
            model.update(entityLiving, itemstack, armorSlot);
        }
        return model;
    }
}
