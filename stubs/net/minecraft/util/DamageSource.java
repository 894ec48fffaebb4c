// Stand-in for Minecraft 1.12.2's DamageSource.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
    /**
     * The game's fall and magic sources also bypass armor, which this stub has no flag for.
     */
    public static final DamageSource field_76379_h = new DamageSource("fall");
    public static final DamageSource field_76376_m = new DamageSource("magic").func_82726_p();

    public final String field_76373_n;
    private boolean explosion;
    private boolean projectile;
    private boolean magicDamage;

    public DamageSource(String damageType) {
        field_76373_n = damageType;
    }

    public static DamageSource func_76358_a(EntityLivingBase mob) {
        return new EntityDamageSource("mob", mob);
    }

    public static DamageSource func_76365_a(EntityPlayer player) {
        return new EntityDamageSource("player", player);
    }

    public DamageSource func_94540_d() {
        explosion = true;
        return this;
    }

    public DamageSource func_76349_b() {
        projectile = true;
        return this;
    }

    public DamageSource func_82726_p() {
        magicDamage = true;
        return this;
    }

    public boolean func_94541_c() {
        return explosion;
    }

    public boolean func_76352_a() {
        return projectile;
    }

    public boolean func_82725_o() {
        return magicDamage;
    }

    public String func_76355_l() {
        return field_76373_n;
    }

    public Entity func_76346_g() {
        return null;
    }
}
