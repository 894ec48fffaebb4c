/*
 * Applies the Chaos armor set bonuses through static handlers that Forge registers automatically
 * for the mod id. Each handler first checks hasFullSet, then reads tuning values from the player's
 * ChaosProperties capability. The living-update handler reapplies attribute modifiers, potion
 * effects and flight state every tick; the jump handler scales vertical velocity; the hurt handler
 * cancels or scales incoming damage and adds a sword bonus to damage the wearer deals. When the
 * set is incomplete the tick handler calls resetPlayerAttributes, and the fullSetWorn flag on the
 * capability records whether flight settings still need to be taken back.
 */
package com.evrelio.protectedfromchaos.armor;

import com.evrelio.protectedfromchaos.Tags;
import com.evrelio.protectedfromchaos.capability.ChaosCapabilityProvider;
import com.evrelio.protectedfromchaos.capability.ChaosProperties;

import java.util.UUID;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Chaos 铠甲效果事件处理器
 */
@Mod.EventBusSubscriber(modid = Tags.MODID)
public class ChaosArmorEffectsHandler {

    /**
     * Fixed ids let later ticks and resetPlayerAttributes find and remove exactly the modifier
     * this class added.
     */
    private static final UUID SPEED_MODIFIER_UUID = UUID.fromString("7a1b3c4d-5e6f-7a8b-9c0d-1e2f3a4b5c6d");
    private static final UUID KNOCKBACK_MODIFIER_UUID = UUID.fromString("1a2b3c4d-5e6f-7a8b-9c0d-1e2f3a4b5c6e");

    /**
     * Walks every equipment slot but only inspects those whose func_188453_a() is the ARMOR type.
     * It returns false at the first one whose stack is flagged by func_190926_b() or whose
     * func_77973_b() is not a ChaosCleaverArmor, so any piece from another set fails. It is
     * package-private so ChaosCleaverArmor can gate its own tick on the same test.
     */
    static boolean hasFullSet(EntityPlayer player) {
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
    public static void onPlayerTick(LivingEvent.LivingUpdateEvent event) {
        // Fires for every living entity on both logical sides, so non-players are dropped first.
        if (!(event.getEntityLiving() instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) event.getEntityLiving();
        
        // Runs on every tick the set is incomplete; the reset only undoes flight once because of
        // fullSetWorn.
        if (!hasFullSet(player)) {
            resetPlayerAttributes(player);
            return;
        }

        if (player.hasCapability(ChaosCapabilityProvider.CHAOS_PROP, null)) {
            ChaosProperties props = player.getCapability(ChaosCapabilityProvider.CHAOS_PROP, null);
            if (props == null) return;
            // Marks the bonus as active so resetPlayerAttributes knows there is flight state to
            // undo once a piece comes off.
            props.fullSetWorn = true;

            // ==================== 移动速度 ====================
            IAttributeInstance speedAttr = player.func_110148_a(
                net.minecraft.entity.SharedMonsterAttributes.field_111263_d
            );
            if (speedAttr != null) {
                // Removing before adding keeps at most one modifier and lets its amount follow
                // walkSpeed changes. The amount is walkSpeed minus 0.1, so walkSpeed 0.3 adds 0.2
                // with operation 0, while 0.1 or less adds nothing.
                speedAttr.func_188479_b(SPEED_MODIFIER_UUID);
                float speedModifier = props.walkSpeed - 0.1f;
                if (speedModifier > 0) {
                    speedAttr.func_111121_a(new AttributeModifier(
                        SPEED_MODIFIER_UUID, "Chaos Walk Speed", speedModifier, 
                        0
                    ));
                }
            }

            // ==================== 飞行速度 ====================
            player.field_71075_bZ.func_75092_a(props.flySpeed);

            // ==================== 夜视 ====================
            if (props.nightVision) {
                // Reapplied every tick with a 210-tick duration and both boolean flags false, so
                // the effect never runs out while the set is worn.
                player.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 210, 0, false, false));
            } else if (player.func_70660_b(MobEffects.field_76439_r) != null && !player.func_70660_b(MobEffects.field_76439_r).func_188418_e()) {
                // Only removed when present and its func_188418_e() check is false; an instance
                // that passes that check is left alone.
                player.func_184589_d(MobEffects.field_76439_r);
            }

            // ==================== 飞行权限 + 锁空 ====================
            if (props.allowFlying) {
                // Sets field_75101_c only when neither it nor field_75098_d is already set, and
                // calls func_71016_p only on that change.
                if (!player.field_71075_bZ.field_75098_d && !player.field_71075_bZ.field_75101_c) {
                    player.field_71075_bZ.field_75101_c = true;
                    player.func_71016_p();
                }
                
                // "锁空"效果：飞行中未按方向键时，使玩家停在原地
                if (props.noFlyDrift && player.field_71075_bZ.field_75100_b) {
                    // 检查是否按下了方向键（WASD）
                    boolean isMovingHorizontal = (player.field_191988_bg != 0.0F) || 
                                                 (player.field_70702_br != 0.0F);
                    
                    // 如果没有按方向键，则清除水平速度
                    if (!isMovingHorizontal) {
                        // With noFlyDrift on and field_75100_b set, zero input on both
                        // field_191988_bg and field_70702_br clears the two horizontal motion
                        // fields, and the vertical one is cleared just below, holding the player
                        // in place.
                        player.field_70159_w = 0.0;
                        player.field_70179_y = 0.0;
                        
                        // 同时清除Y轴速度，防止上下漂移
                        if (player.field_70181_x > 0 || player.field_70181_x < 0) {
                            player.field_70181_x = 0;
                        }
                    }
                }
            } else {
                // Reverse of the grant above: when allowFlying is off it clears both flags and
                // calls func_71016_p. It skips players with field_75098_d set and does nothing if
                // field_75101_c is already clear.
                if (!player.field_71075_bZ.field_75098_d && player.field_71075_bZ.field_75101_c) {
                    player.field_71075_bZ.field_75101_c = false;
                    player.field_71075_bZ.field_75100_b = false;
                    player.func_71016_p();
                }
            }

            // ==================== 水下呼吸 ====================
            if (props.waterBreathing) {
                // Same 210-tick refresh as above, but turning waterBreathing off removes nothing,
                // so the effect simply lapses on its own.
                player.func_70690_d(new PotionEffect(MobEffects.field_76427_o, 210, 0, false, false));
            }

            // ==================== 火焰抗性 ====================
            if (props.fireResistance) {
                // Like water breathing, fireResistance off only stops the refresh and never
                // removes the effect.
                player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 210, 0, false, false));
            }

            // ==================== 击退抗性 ====================
            IAttributeInstance kbAttr = player.func_110148_a(
                net.minecraft.entity.SharedMonsterAttributes.field_111266_c
            );
            if (kbAttr != null) {
                // Same remove-then-add pattern as speed; when noKnockback is set it adds an amount
                // of 1.0 with operation 0.
                kbAttr.func_188479_b(KNOCKBACK_MODIFIER_UUID);
                if (props.noKnockback) {
                    kbAttr.func_111121_a(new AttributeModifier(
                        KNOCKBACK_MODIFIER_UUID, "Chaos Knockback Resist", 1.0, 
                        0
                    ));
                }
            }

            // ==================== 自动进食 ====================
            if (props.autoFeeder && !player.field_70170_p.field_72995_K) {
                // Runs on the server side only, and only on ticks where field_70173_aa is a
                // multiple of 20. While func_71024_bL().func_75121_c() holds, the player gets
                // func_75122_a(1, 0.5f) once every 20 ticks.
                if (player.func_71024_bL().func_75121_c() && player.field_70173_aa % 20 == 0) {
                    player.func_71024_bL().func_75122_a(1, 0.5f);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerJump(LivingEvent.LivingJumpEvent event) {
        if (!(event.getEntityLiving() instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) event.getEntityLiving();
        if (!hasFullSet(player)) return;

        if (player.hasCapability(ChaosCapabilityProvider.CHAOS_PROP, null)) {
            ChaosProperties props = player.getCapability(ChaosCapabilityProvider.CHAOS_PROP, null);
            // Only values above 1.0 apply, so the set can raise jumps but never lower them;
            // jumpHeight 1.5 turns a vertical velocity v into 1.5v.
            if (props != null && props.jumpHeight > 1.0f) {
                player.field_70181_x *= props.jumpHeight;
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerHurt(LivingHurtEvent event) {
        if (event.getEntityLiving() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.getEntityLiving();

            if (hasFullSet(player) && player.hasCapability(ChaosCapabilityProvider.CHAOS_PROP, null)) {
                ChaosProperties props = player.getCapability(ChaosCapabilityProvider.CHAOS_PROP, null);
                if (props != null) {
                    DamageSource source = event.getSource();

                    // ==================== 摔落伤害免疫 ====================
                    if (source == DamageSource.field_76379_h && props.noFallDamage) {
                        // The source is compared by identity with the shared
                        // DamageSource.field_76379_h instance. Cancelling returns at once, so no
                        // reduction or attacker bonus runs for this hit.
                        event.setCanceled(true);
                        return;
                    }

                    // ==================== 爆炸免疫 ====================
                    if (source.func_94541_c() && props.explosionImmunity) {
                        event.setCanceled(true);
                        return;
                    }

                    // ==================== 盔甲效果 ====================
                    if (source.func_76355_l().equals("mob") || source.func_76355_l().equals("player")) {
                        // Each matching category multiplies the amount by 1 minus its fraction,
                        // and categories compound. For example, 10 damage with meleeArmor 0.25
                        // becomes 7.5, and a value of 1.0 removes the damage entirely. Melee is
                        // matched on the damage type string being mob or player.
                        float damageReduction = 1.0f - props.meleeArmor;
                        event.setAmount(event.getAmount() * damageReduction);
                    }
                    if (source.func_76352_a()) {
                        float damageReduction = 1.0f - props.rangedArmor;
                        event.setAmount(event.getAmount() * damageReduction);
                    }
                    if (source.func_82725_o()) {
                        float damageReduction = 1.0f - props.magicArmor;
                        event.setAmount(event.getAmount() * damageReduction);
                    }
                }
            }
        }

        // ==================== 攻击力 ====================
        if (event.getSource().func_76346_g() instanceof EntityPlayer) {
            // Runs for any hurt entity, not only players, and after the victim's reductions, so
            // the bonus is added unreduced. A set wearer with meleeArmor 0.5 taking 10 from
            // another wearer with damageBonus 4 ends at 5 plus 4, which is 9.
            EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
            if (!hasFullSet(player)) return;

            if (player.hasCapability(ChaosCapabilityProvider.CHAOS_PROP, null)) {
                // The bonus needs both the full set and an ItemChaosSword as the func_184614_ca()
                // stack; a damageBonus of zero or less is ignored.
                if (player.func_184614_ca().func_77973_b() instanceof com.evrelio.protectedfromchaos.item.ItemChaosSword) {
                    ChaosProperties props = player.getCapability(ChaosCapabilityProvider.CHAOS_PROP, null);
                    if (props != null && props.damageBonus > 0) {
                        event.setAmount(event.getAmount() + props.damageBonus);
                    }
                }
            }
        }
    }

    private static void resetPlayerAttributes(EntityPlayer player) {
        IAttributeInstance speedAttr = player.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111263_d);
        // Modifier removal by UUID runs on every tick without the full set, including for players
        // who never wore it.
        if (speedAttr != null) speedAttr.func_188479_b(SPEED_MODIFIER_UUID);

        IAttributeInstance kbAttr = player.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111266_c);
        if (kbAttr != null) kbAttr.func_188479_b(KNOCKBACK_MODIFIER_UUID);
        
        // Read without hasCapability, so the null check below also covers players lacking the
        // capability.
        ChaosProperties props = player.getCapability(ChaosCapabilityProvider.CHAOS_PROP, null);
        // fullSetWorn limits this to the first tick after the set breaks; for players with
        // field_75098_d set nothing changes and the flag stays true.
        if (!player.field_71075_bZ.field_75098_d && props != null && props.fullSetWorn) {
            props.fullSetWorn = false;
            // Puts the fly speed at 0.05 in place of the props.flySpeed value applied each tick
            // while the set was worn.
            player.field_71075_bZ.func_75092_a(0.05f);
            if (player.field_71075_bZ.field_75101_c) {
                player.field_71075_bZ.field_75101_c = false;
                player.field_71075_bZ.field_75100_b = false;
                player.func_71016_p();
            }
        }
    }
}
