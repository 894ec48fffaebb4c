/*
 * Holds a player's chaos settings as plain fields with defaults, and copies them to and from an
 * NBT compound under keys named after the fields. writeToNBT and readFromNBT serve both for saving
 * through the capability provider and for copying between player objects.
 */
package com.evrelio.protectedfromchaos.capability;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Fields are public and are changed directly, with no accessors, so a new field survives saving
 * and cloning only if it is added to both NBT methods.
 */
public class ChaosProperties {
    // Defensive
    public float meleeArmor = 0.0f;
    public float rangedArmor = 0.0f;
    public float magicArmor = 0.0f;

    // Offensive
    public float damageBonus = 0.0f;

    // Movement
    public float walkSpeed = 0.1f;
    public float flySpeed = 0.05f;
    public float jumpHeight = 1.0f;

    // Abilities
    public boolean nightVision = false;
    public boolean allowFlying = false;
    public boolean waterBreathing = false;
    public boolean fireResistance = false;
    public boolean noKnockback = false;
    public boolean noFallDamage = false;
    public boolean autoFeeder = false;
    public boolean explosionImmunity = false;
    public boolean noFlyDrift = false;
    public boolean entityRadar = false;

    // Radius settings
    public int attackRadius = 1;

    // Whether the full set's powers were applied last tick, so that taking a piece off resets them once
    public boolean fullSetWorn = false;

    /**
     * Writes seven floats, ten booleans and the int radius. fullSetWorn is not among them, so it
     * is not saved, and a copy keeps the target's own value.
     */
    public void writeToNBT(NBTTagCompound compound) {
        compound.func_74776_a("walkSpeed", walkSpeed);
        compound.func_74776_a("flySpeed", flySpeed);
        compound.func_74776_a("jumpHeight", jumpHeight);
        
        compound.func_74776_a("meleeArmor", meleeArmor);
        compound.func_74776_a("rangedArmor", rangedArmor);
        compound.func_74776_a("magicArmor", magicArmor);
        compound.func_74776_a("damageBonus", damageBonus);
        
        compound.func_74757_a("nightVision", nightVision);
        compound.func_74757_a("allowFlying", allowFlying);
        compound.func_74757_a("waterBreathing", waterBreathing);
        compound.func_74757_a("fireResistance", fireResistance);
        compound.func_74757_a("noKnockback", noKnockback);
        compound.func_74757_a("noFallDamage", noFallDamage);
        compound.func_74757_a("autoFeeder", autoFeeder);
        compound.func_74757_a("explosionImmunity", explosionImmunity);
        compound.func_74757_a("noFlyDrift", noFlyDrift);
        compound.func_74757_a("entityRadar", entityRadar);
        
        compound.func_74768_a("attackRadius", attackRadius);
    }

    /**
     * Floats and attackRadius change only when func_74764_b finds their key, so an empty compound
     * leaves them at their current values, for example walkSpeed at 0.1 on a fresh instance.
     */
    public void readFromNBT(NBTTagCompound compound) {
        if (compound.func_74764_b("walkSpeed")) walkSpeed = compound.func_74760_g("walkSpeed");
        if (compound.func_74764_b("flySpeed")) flySpeed = compound.func_74760_g("flySpeed");
        if (compound.func_74764_b("jumpHeight")) jumpHeight = compound.func_74760_g("jumpHeight");
        
        if (compound.func_74764_b("meleeArmor")) meleeArmor = compound.func_74760_g("meleeArmor");
        if (compound.func_74764_b("rangedArmor")) rangedArmor = compound.func_74760_g("rangedArmor");
        if (compound.func_74764_b("magicArmor")) magicArmor = compound.func_74760_g("magicArmor");
        if (compound.func_74764_b("damageBonus")) damageBonus = compound.func_74760_g("damageBonus");
        
        // The booleans are assigned without that check, so each one is replaced by whatever
        // func_74767_n returns, even when the key is absent.
        nightVision = compound.func_74767_n("nightVision");
        allowFlying = compound.func_74767_n("allowFlying");
        waterBreathing = compound.func_74767_n("waterBreathing");
        fireResistance = compound.func_74767_n("fireResistance");
        noKnockback = compound.func_74767_n("noKnockback");
        noFallDamage = compound.func_74767_n("noFallDamage");
        autoFeeder = compound.func_74767_n("autoFeeder");
        explosionImmunity = compound.func_74767_n("explosionImmunity");
        noFlyDrift = compound.func_74767_n("noFlyDrift");
        entityRadar = compound.func_74767_n("entityRadar");
        
        if (compound.func_74764_b("attackRadius")) attackRadius = compound.func_74762_e("attackRadius");
    }
}
