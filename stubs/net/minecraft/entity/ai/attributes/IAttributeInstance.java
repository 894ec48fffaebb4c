// Stand-in for Minecraft 1.12.2's IAttributeInstance.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public interface IAttributeInstance {
    double func_111126_e();

    void func_111121_a(AttributeModifier modifier);

    void func_188479_b(UUID uuid);
}
