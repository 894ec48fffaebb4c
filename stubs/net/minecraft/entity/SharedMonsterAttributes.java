// Stand-in for Minecraft 1.12.2's SharedMonsterAttributes.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

/**
 * Names only, without Minecraft's defaults or ranges.
 */
public class SharedMonsterAttributes {
    public static final IAttribute field_111266_c = () -> "generic.knockbackResistance";
    public static final IAttribute field_111263_d = () -> "generic.movementSpeed";
    public static final IAttribute field_111264_e = () -> "generic.attackDamage";
}
