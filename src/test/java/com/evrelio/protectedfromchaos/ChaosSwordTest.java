/*
 * Checks the sword on both sides. holdSword puts one in the main hand of both the server and the
 * client player; hits are then made from either player and mob health is read back. A server hit
 * also reaches mobs within the square set by attackRadius, while a client hit leaves neighbours
 * alone. Sneaking or the L key opens the sword screen, and the tooltip shows the settings.
 */
package com.evrelio.protectedfromchaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evrelio.protectedfromchaos.client.gui.GuiChaosSword;
import com.evrelio.protectedfromchaos.init.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

class ChaosSwordTest extends ChaosTestBase {

    private void holdSword() {
        player.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ModItems.chaos_cleaver_sword));
        // Both players hold a sword, since hits are made from the server player and screens open
        // from the client player.
        client.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ModItems.chaos_cleaver_sword));
    }

    @Test
    void aHitStrikesTheAreaAroundTheTarget() {
        holdSword();
        props(player).attackRadius = 3;
        props(player).damageBonus = 4;
        // The player stands one block off the target along z, so the mobs along x can only be
        // reached through the area.
        player.func_70107_b(0, 0, -1);
        EntityLivingBase target = spawnMob(player.field_70170_p, 0, 0, 0);
        EntityLivingBase near = spawnMob(player.field_70170_p, 1, 0, 0);
        EntityLivingBase far = spawnMob(player.field_70170_p, 2, 0, 0);
        player.func_71059_n(target);
        // The target loses 1, the mob one block away loses 11 and the one two blocks away loses
        // nothing. An attackRadius of 3 is a 3x3 square, just as the tooltip writes 5 as 5x5.
        assertEquals(19.0F, target.func_110143_aJ());
        assertEquals(9.0F, near.func_110143_aJ());
        assertEquals(20.0F, far.func_110143_aJ());
        // The attacker is left out of its own area.
        assertEquals(20.0F, player.func_110143_aJ());
        assertFalse(ModItems.chaos_cleaver_sword.getAttributeModifiers(EntityEquipmentSlot.MAINHAND, player.func_184614_ca())
                .containsKey(SharedMonsterAttributes.field_111264_e.func_111108_a()));
    }

    @Test
    void theAreaSparesAllAtOneByOneAndOnTheClient() {
        holdSword();
        EntityLivingBase target = spawnMob(player.field_70170_p, 0, 0, 0);
        EntityLivingBase near = spawnMob(player.field_70170_p, 0.5, 0, 0);
        player.func_71059_n(target);
        // Without setting attackRadius, even a mob half a block away is spared.
        assertEquals(20.0F, near.func_110143_aJ());

        props(client).attackRadius = 9;
        EntityLivingBase clientTarget = spawnMob(mc.field_71441_e, 0, 0, 0);
        EntityLivingBase clientNear = spawnMob(mc.field_71441_e, 1, 0, 0);
        // A hit from the client player, even at radius 9, does not harm the neighbour.
        client.func_71059_n(clientTarget);
        assertEquals(20.0F, clientNear.func_110143_aJ());
    }

    @Test
    void sneakRightClickOrShiftLOpensTheSwordScreenAndTheTooltipShowsTheSettings() {
        holdSword();
        ModItems.chaos_cleaver_sword.func_77659_a(mc.field_71441_e, client, EnumHand.MAIN_HAND);
        // Without sneaking, the right click opens nothing.
        assertNull(mc.field_71462_r);
        Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, true);
        ModItems.chaos_cleaver_sword.func_77659_a(mc.field_71441_e, client, EnumHand.MAIN_HAND);
        assertTrue(mc.field_71462_r instanceof GuiChaosSword);

        mc.func_147108_a(null);
        // L alone, handled on the next tick, opens the same screen.
        Keyboard.setKeyDown(Keyboard.KEY_L, true);
        tick(1);
        assertTrue(mc.field_71462_r instanceof GuiChaosSword);

        props(client).damageBonus = 12;
        props(client).attackRadius = 5;
        List<String> tooltip = new ArrayList<>();
        ModItems.chaos_cleaver_sword.func_77624_a(client.func_184614_ca(), mc.field_71441_e, tooltip, null);
        // The pattern needs the bonus line and the area written as side x side, with the
        // formatting code before 5x5.
        assertTrue(String.join("|", tooltip).matches(".*\\+ 12 Damage.*Area: \u00a7a5x5"), tooltip.toString());
        assertTranslated(tooltip);
    }
}
