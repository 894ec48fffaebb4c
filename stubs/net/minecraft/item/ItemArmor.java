// Stand-in for Minecraft 1.12.2's ItemArmor.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemArmor extends Item {
    public final EntityEquipmentSlot field_77881_a;

    public ItemArmor(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot equipmentSlot) {
        // Material is ignored; the game sets protection and durability from it.
        field_77881_a = equipmentSlot;
        field_77777_bU = 1;
    }

    public static class ArmorMaterial {
    }
}
