/*
 * Shared setup and helpers for the mod's tests. Before each test, held keys are released, the
 * players are bound and the recorded strings are cleared. Tests then drive both worlds through
 * tick, equip players, spawn plain mobs, read the properties capability, and check shipped assets
 * and text.
 */
package com.evrelio.protectedfromchaos;

import static org.junit.jupiter.api.Assertions.assertFalse;

import com.evrelio.protectedfromchaos.capability.ChaosCapabilityProvider;
import com.evrelio.protectedfromchaos.capability.ChaosProperties;
import com.evrelio.protectedfromchaos.init.ModItems;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.main.Main;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

import org.junit.jupiter.api.BeforeEach;
import org.lwjgl.input.Keyboard;

/** Starts the mod once, then a new singleplayer world for each test, as Main does. */
public abstract class ChaosTestBase {
    protected final Minecraft mc = Minecraft.func_71410_x();
    protected EntityPlayerMP player;
    protected EntityPlayerSP client;

    @BeforeEach
    void openWorld() {
        Loader.load();
        // Released so that shift or L pressed in one test does not carry into the next.
        Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, false);
        Keyboard.setKeyDown(Keyboard.KEY_L, false);
        player = Main.openWorld();
        // Bound after opening the world so it points to that world's client player.
        client = mc.field_71439_g;
        // Tests read this list to see what text screens and renderers drew.
        mc.field_71466_p.drawnStrings.clear();
    }

    protected static ChaosProperties props(EntityPlayer entity) {
        // Returns the live ChaosProperties, so a test's writes apply to that player.
        return entity.getCapability(ChaosCapabilityProvider.CHAOS_PROP, null);
    }

    protected static void wearFullSet(EntityPlayer entity) {
        entity.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ModItems.chaos_cleaver_helmet));
        entity.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ModItems.chaos_cleaver_chestplate));
        entity.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ModItems.chaos_cleaver_leggings));
        entity.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ModItems.chaos_cleaver_boots));
    }

    protected void tick(int times) {
        for (int i = 0; i < times; i++) {
            // Ticks the server world first, then the client world, once per count.
            player.func_71121_q().func_72835_b();
            mc.field_71441_e.func_72835_b();
        }
    }

    protected static EntityLivingBase spawnMob(World world, double x, double y, double z) {
        // The empty body makes an anonymous subclass, since EntityLivingBase is abstract.
        EntityLivingBase mob = new EntityLivingBase(world) {
        };
        mob.func_70107_b(x, y, z);
        world.func_72838_d(mob);
        return mob;
    }

    /** The text of a shipped resource under assets/protectedfromchaos/, or null. */
    protected static String asset(String path) throws IOException {
        try (InputStream in = ChaosTestBase.class.getClassLoader().getResourceAsStream("assets/protectedfromchaos/" + path)) {
            // ISO_8859_1 maps every byte to one char, so any file decodes; callers only search the
            // text or check it for null.
            return in == null ? null : new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }

    protected static void assertTranslated(Iterable<String> texts) {
        for (String text : texts) {
            // Flags text that still holds one of the listed prefixes followed by a dot and
            // lowercase words; (?s) lets the match span line breaks.
            assertFalse(text.matches("(?s).*\\b(gui|tooltip|jei|item|tile|container|itemGroup)\\.[a-z_.]+.*"), text);
        }
    }
}
