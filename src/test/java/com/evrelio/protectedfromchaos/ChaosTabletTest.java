/*
 * Checks the tablet item and the two settings screens from the client player. useTablet equips and
 * uses the tablet; click presses and then redraws the open screen at a point. Clicks are placed
 * relative to the screen centre, but changed values are read from the server player's properties,
 * so each click must reach the server. The tablet needs shift and the full set, while a sword in
 * the off hand opens the sword screen instead.
 */
package com.evrelio.protectedfromchaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evrelio.protectedfromchaos.client.gui.GuiChaosSword;
import com.evrelio.protectedfromchaos.client.gui.GuiChaosTablet;
import com.evrelio.protectedfromchaos.config.ChaosTabletConfig;
import com.evrelio.protectedfromchaos.init.ModItems;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

class ChaosTabletTest extends ChaosTestBase {

    private EnumActionResult useTablet() {
        client.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ModItems.chaos_tablet));
        // Returns only the result type of the use, not the stack.
        return ModItems.chaos_tablet.func_77659_a(mc.field_71441_e, client, EnumHand.MAIN_HAND).func_188397_a();
    }

    private GuiScreen click(int x, int y) throws IOException {
        GuiScreen screen = mc.field_71462_r;
        screen.func_73864_a(x, y, 0);
        // Drawing right after the click records the labels for the new state.
        screen.func_73863_a(x, y, 0);
        return screen;
    }

    @Test
    void shiftRightClickWithTheSetOpensTheTabletAndTheTooltipHasThreeLines() {
        wearFullSet(client);
        Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, true);
        assertEquals(EnumActionResult.SUCCESS, useTablet());
        assertTrue(mc.field_71462_r instanceof GuiChaosTablet);

        // With a sword in the off hand, the same use opens the sword screen instead.
        client.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(ModItems.chaos_cleaver_sword));
        assertEquals(EnumActionResult.SUCCESS, useTablet());
        assertTrue(mc.field_71462_r instanceof GuiChaosSword);

        List<String> tooltip = new ArrayList<>();
        ModItems.chaos_tablet.func_77624_a(new ItemStack(ModItems.chaos_tablet), mc.field_71441_e, tooltip, null);
        assertEquals(3, tooltip.size());
        assertTranslated(tooltip);
    }

    @Test
    void theTabletPassesWithoutShiftOrTheFullSet() {
        wearFullSet(client);
        // The full set without shift passes.
        assertEquals(EnumActionResult.PASS, useTablet());
        client.func_184201_a(EntityEquipmentSlot.HEAD, ItemStack.field_190927_a);
        // Right shift also counts as shift. The base class does not reset this key, hence the
        // release at the end.
        Keyboard.setKeyDown(Keyboard.KEY_RSHIFT, true);
        assertEquals(EnumActionResult.PASS, useTablet());
        assertNull(mc.field_71462_r);
        // The sword path works even without the full set.
        client.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(ModItems.chaos_cleaver_sword));
        assertEquals(EnumActionResult.SUCCESS, useTablet());
        assertTrue(mc.field_71462_r instanceof GuiChaosSword);
        Keyboard.setKeyDown(Keyboard.KEY_RSHIFT, false);
    }

    @Test
    void theTabletScreenSendsEachClickAndTheClosingToTheServer() throws IOException {
        wearFullSet(client);
        Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, true);
        useTablet();
        // Corner used for every click below, 240 left of and 100 above the centre.
        int left = mc.field_71462_r.field_146294_l / 2 - 240;
        int top = mc.field_71462_r.field_146295_m / 2 - 100;
        click(left + 148, top + 5);
        click(left + 160 + 10, top + 5);
        // The two clicks on the first row set the walk speed to its configured maximum and turn
        // night vision on.
        assertEquals(ChaosTabletConfig.sliders.maxWalkSpeed, props(player).walkSpeed);
        assertTrue(props(player).nightVision);

        click(left + 320 + 10, top + 55);
        assertTrue(props(player).entityRadar);
        List<String> drawn = mc.field_71466_p.drawnStrings;
        drawn.clear();
        click(left + 148, top + 30);
        // The redraw must show ten on/off labels, and none of the drawn text may be a raw key.
        assertEquals(10, drawn.stream().filter(s -> s.endsWith(": Off") || s.endsWith(": On")).count(), drawn.toString());
        assertTranslated(drawn);
        mc.func_147108_a(null);
        // The fly speed is compared only after the screen closes, by which point it must have
        // reached the server.
        assertEquals(ChaosTabletConfig.sliders.maxFlySpeed, props(player).flySpeed, 1e-6);
    }

    @Test
    void theSwordScreenSetsTheBonusAndStepsTheArea() throws IOException {
        Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, true);
        client.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ModItems.chaos_cleaver_sword));
        ModItems.chaos_cleaver_sword.func_77659_a(mc.field_71441_e, client, EnumHand.MAIN_HAND);
        // Corner of the sword screen, 75 left of and 25 above the centre.
        int x = mc.field_71462_r.field_146294_l / 2 - 75;
        int y = mc.field_71462_r.field_146295_m / 2 - 25;
        click(x + 148, y + 5);
        // The area steps by 2 from 1 and wraps from 9 back to 1.
        int[] steps = {3, 5, 7, 9, 1};
        for (int step : steps) {
            click(x + 10, y + 30);
            assertEquals(step, props(player).attackRadius);
        }
        // The first click set the bonus to the configured limit of 500.
        assertEquals(ChaosTabletConfig.sliders.maxSwordDamageLimit, props(player).damageBonus);
        assertTrue(mc.field_71466_p.drawnStrings.contains("Attack Area: 1x1"), mc.field_71466_p.drawnStrings.toString());
        assertTranslated(mc.field_71466_p.drawnStrings);
    }
}
