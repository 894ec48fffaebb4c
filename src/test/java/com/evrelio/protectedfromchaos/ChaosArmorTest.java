/*
 * Checks the armor set on a server player. Each test equips the four pieces through the base class
 * and sets fields on the player's ChaosProperties. It then ticks the worlds, hits the player or
 * renders, and reads values back from the player. Powers apply only while all four pieces are
 * worn, and a removal reverts them once, leaving values set later by other code alone. Damage
 * through the set is cancelled or cut by a share per source, and the models and textures are
 * checked on the client player.
 */
package com.evrelio.protectedfromchaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evrelio.protectedfromchaos.capability.ChaosProperties;
import com.evrelio.protectedfromchaos.client.model.ModelArmorChaosCleaver;
import com.evrelio.protectedfromchaos.client.render.RenderChaosCleaverArmorItem;
import com.evrelio.protectedfromchaos.init.ModItems;

import java.io.IOException;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

import org.junit.jupiter.api.Test;

class ChaosArmorTest extends ChaosTestBase {
    /**
     * Name parts of the four model textures that must ship under textures/models/armor with the
     * chaos_cleaver_ prefix.
     */
    private static final String[] TEXTURES = {"armor", "legs", "wing", "horns"};

    private double attribute(net.minecraft.entity.ai.attributes.IAttribute attribute) {
        return player.func_110148_a(attribute).func_111126_e();
    }

    /**
     * Turns on every power at values unlike those read back once the set is off, so each assertion
     * can tell a power from the baseline. The returned object is the live one, so later edits to
     * it still apply.
     */
    private ChaosProperties allPowers() {
        ChaosProperties props = props(player);
        props.walkSpeed = 0.3f;
        props.flySpeed = 0.2f;
        props.jumpHeight = 2.0f;
        props.nightVision = props.allowFlying = props.waterBreathing = props.fireResistance = true;
        props.noKnockback = props.autoFeeder = props.noFlyDrift = true;
        return props;
    }

    @Test
    void theFullSetAppliesItsPowersEachTick() {
        wearFullSet(player);
        allPowers();
        player.func_71024_bL().func_75122_a(-10, 0);
        player.field_71075_bZ.field_75100_b = true;
        player.field_70159_w = player.field_70181_x = 0.5;
        // Twenty ticks let each per-tick power act. The two fields set to 0.5 above must then read
        // 0, and the value read back through func_71024_bL must reach 11.
        tick(20);
        assertEquals(0.3, attribute(SharedMonsterAttributes.field_111263_d), 1e-6);
        assertEquals(1.0, attribute(SharedMonsterAttributes.field_111266_c));
        assertEquals(0.2f, player.field_71075_bZ.func_75093_a());
        assertTrue(player.field_71075_bZ.field_75101_c);
        assertTrue(player.func_70644_a(MobEffects.field_76439_r) && player.func_70644_a(MobEffects.field_76427_o) && player.func_70644_a(MobEffects.field_76426_n));
        assertEquals(11, player.func_71024_bL().func_75116_a());
        assertEquals(0.0, player.field_70159_w);
        assertEquals(0.0, player.field_70181_x);

        // With jumpHeight 2.0 this reads 0.84, twice the 0.42 seen once a piece is off.
        player.func_70664_aZ();
        assertEquals(0.84, player.field_70181_x, 1e-6);
        ItemStack helmet = player.func_184582_a(EntityEquipmentSlot.HEAD);
        // Writing 30 to a worn piece reads back as 0.
        helmet.func_77964_b(30);
        assertEquals(0, helmet.func_77952_i());

        // Clearing one flag while the set is still worn must turn the matching state off at the
        // next tick.
        props(player).allowFlying = false;
        tick(1);
        assertFalse(player.field_71075_bZ.field_75101_c);
    }

    @Test
    void takingAPieceOffEndsThePowersOnceAndFlightFromElsewhereStays() {
        wearFullSet(player);
        allPowers();
        tick(1);
        // Taking off one piece breaks the set. One tick later the values fall back to 0.1, 0.0 and
        // 0.05, and the jump falls back to 0.42.
        player.func_184201_a(EntityEquipmentSlot.CHEST, ItemStack.field_190927_a);
        tick(1);
        assertEquals(0.1, attribute(SharedMonsterAttributes.field_111263_d), 1e-6);
        assertEquals(0.0, attribute(SharedMonsterAttributes.field_111266_c));
        assertEquals(0.05f, player.field_71075_bZ.func_75093_a());
        assertFalse(player.field_71075_bZ.field_75101_c);
        player.func_70664_aZ();
        assertEquals(0.42, player.field_70181_x, 1e-6);

        // Swapping which piece is missing keeps the set broken, so the flag stays off.
        player.func_184201_a(EntityEquipmentSlot.HEAD, ItemStack.field_190927_a);
        player.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ModItems.chaos_cleaver_chestplate));
        tick(1);
        assertFalse(player.field_71075_bZ.field_75101_c);

        // Values set from elsewhere after the powers ended must survive a tick. This shows the
        // reset runs once on removal, not on every tick without the set.
        player.field_71075_bZ.field_75101_c = player.field_71075_bZ.field_75100_b = true;
        player.field_71075_bZ.func_75092_a(0.1f);
        tick(1);
        assertTrue(player.field_71075_bZ.field_75100_b);
        assertEquals(0.1f, player.field_71075_bZ.func_75093_a());
    }

    @Test
    void theSetCancelsAndShrinksDamageByItsSource() {
        wearFullSet(player);
        ChaosProperties props = props(player);
        props.noFallDamage = props.explosionImmunity = true;
        props.meleeArmor = 0.5f;
        props.rangedArmor = 0.25f;
        props.magicArmor = 0.75f;
        EntityLivingBase mob = spawnMob(player.field_70170_p, 2, 0, 0);
        // Health after each 4-point hit, starting from 20. The first two sources are cancelled;
        // the mob hit, the arrow and the last source then remove 2, 3 and 1 points. Each armor
        // value is therefore the share removed, e.g. 4 × (1 − 0.25) = 3 for rangedArmor.
        float[] expected = {20, 20, 18, 15, 14};
        DamageSource[] sources = {DamageSource.field_76379_h, new DamageSource("explosion").func_94540_d(), DamageSource.func_76358_a(mob),
            new DamageSource("arrow").func_76349_b(), DamageSource.field_76376_m};
        for (int i = 0; i < sources.length; i++) {
            player.func_70097_a(sources[i], 4.0F);
            assertEquals(expected[i], player.func_110143_aJ(), 1e-4, sources[i].func_76355_l());
        }
    }

    @Test
    void withoutTheFullSetDamageIsWhole() {
        wearFullSet(player);
        player.func_184201_a(EntityEquipmentSlot.FEET, ItemStack.field_190927_a);
        ChaosProperties props = props(player);
        props.noFallDamage = props.explosionImmunity = true;
        props.meleeArmor = props.rangedArmor = props.magicArmor = 0.5f;
        player.func_70097_a(DamageSource.field_76379_h, 1.0F);
        player.func_70097_a(new DamageSource("explosion").func_94540_d(), 1.0F);
        player.func_70097_a(DamageSource.func_76358_a(spawnMob(player.field_70170_p, 2, 0, 0)), 1.0F);
        player.func_70097_a(new DamageSource("arrow").func_76349_b(), 1.0F);
        player.func_70097_a(DamageSource.field_76376_m, 1.0F);
        // Five one-point hits from 20 leave 15, so without the boots no hit is cancelled or
        // shrunk.
        assertEquals(15.0F, player.func_110143_aJ());
    }

    @Test
    void theSwordBonusAddsToEachHitOfAPlayerWearingTheSet() {
        wearFullSet(player);
        props(player).damageBonus = 5;
        player.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ModItems.chaos_cleaver_sword));
        EntityLivingBase mob = spawnMob(player.field_70170_p, 1, 0, 0);
        player.func_71059_n(mob);
        // The drop from 20 to 14 is 6 points, which must include the damageBonus of 5.
        assertEquals(14.0F, mob.func_110143_aJ());
    }

    @Test
    void wornPiecesUseTheChaosCleaverModels() throws IOException {
        wearFullSet(client);
        Item helmet = ModItems.chaos_cleaver_helmet;
        ItemStack stack = client.func_184582_a(EntityEquipmentSlot.HEAD);
        ModelArmorChaosCleaver head = (ModelArmorChaosCleaver) helmet.getArmorModel(client, stack, EntityEquipmentSlot.HEAD, null);
        // The helmet gets the shared ARMOR_MODEL instance, with horns shown and wings hidden for
        // the head slot.
        assertSame(ModelArmorChaosCleaver.ARMOR_MODEL, head);
        assertTrue(head.hornLeft.field_78806_j && head.hornRight.field_78806_j);
        assertFalse(head.leftWing.field_78806_j);

        ModelArmorChaosCleaver chest = (ModelArmorChaosCleaver) ModItems.chaos_cleaver_chestplate.getArmorModel(client,
                client.func_184582_a(EntityEquipmentSlot.CHEST), EntityEquipmentSlot.CHEST, null);
        // Rendering at scale 0.0625 must leave both wings in the child list of the model's
        // field_78115_e part.
        chest.func_78088_a(client, 0, 0, 0, 0, 0, 0.0625F);
        assertTrue(chest.field_78115_e.field_78805_m.contains(chest.leftWing) && chest.field_78115_e.field_78805_m.contains(chest.rightWing));
        // The leggings get the separate LEG_MODEL instance.
        assertSame(ModelArmorChaosCleaver.LEG_MODEL, ModItems.chaos_cleaver_leggings.getArmorModel(client,
                client.func_184582_a(EntityEquipmentSlot.LEGS), EntityEquipmentSlot.LEGS, null));

        for (Item piece : new Item[] {helmet, ModItems.chaos_cleaver_chestplate, ModItems.chaos_cleaver_leggings, ModItems.chaos_cleaver_boots}) {
            assertTrue(piece.getTileEntityItemStackRenderer() instanceof RenderChaosCleaverArmorItem);
            // Rendering each piece's stack as an item must finish without throwing.
            piece.getTileEntityItemStackRenderer().func_192838_a(new ItemStack(piece), 0);
        }
        // The armor texture comes back as modid:path; cutting MODID and its colon gives the path
        // under the asset folder.
        assertNotNull(asset(helmet.getArmorTexture(stack, client, EntityEquipmentSlot.HEAD, null).substring(Tags.MODID.length() + 1)));
        for (String texture : TEXTURES) {
            assertNotNull(asset("textures/models/armor/chaos_cleaver_" + texture + ".png"), texture);
        }
    }
}
