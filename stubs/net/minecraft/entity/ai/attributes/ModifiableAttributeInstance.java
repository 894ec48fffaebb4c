// Stand-in for Minecraft 1.12.2's ModifiableAttributeInstance: the base value plus the modifiers of operation 0.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance implements IAttributeInstance {
    private final double baseValue;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

    public ModifiableAttributeInstance(double baseValue) {
        this.baseValue = baseValue;
    }

    @Override
    public double func_111126_e() {
        // Unlike Minecraft, not clamped to the attribute's range and not cached.
        double value = baseValue;
        for (AttributeModifier modifier : modifiers.values()) {
            if (modifier.func_111169_c() == 0) {
                value += modifier.func_111164_d();
            }
        }
        return value;
    }

    @Override
    public void func_111121_a(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.func_111167_a(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
    }

    @Override
    public void func_188479_b(UUID uuid) {
        modifiers.remove(uuid);
    }
}
