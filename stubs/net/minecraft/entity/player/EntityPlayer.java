// Stand-in for Minecraft 1.12.2's EntityPlayer: inventory, abilities, food, attack, and Forge's openGui.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public Container field_71070_bA;
    private final FoodStats foodStats = new FoodStats();
    private final String name;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
    }

    @Override
    public String func_70005_c_() {
        return name;
    }

    public FoodStats func_71024_bL() {
        return foodStats;
    }

    public void func_71016_p() {
    }

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        if (slot == EntityEquipmentSlot.MAINHAND) {
            return field_71071_by.func_70448_g();
        }
        return slot == EntityEquipmentSlot.OFFHAND ? field_71071_by.field_184439_c.get(0) : field_71071_by.field_70460_b.get(slot.func_188454_b());
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        if (slot == EntityEquipmentSlot.MAINHAND) {
            field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
        } else if (slot == EntityEquipmentSlot.OFFHAND) {
            field_71071_by.field_184439_c.set(0, stack);
        } else {
            field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        for (ItemStack stack : field_71071_by.field_70460_b) {
            if (!stack.func_190926_b()) {
                stack.func_77973_b().onArmorTick(field_70170_p, this, stack);
            }
        }
        for (int i = 0; i < field_71071_by.field_70462_a.size(); i++) {
            ItemStack stack = field_71071_by.field_70462_a.get(i);
            if (!stack.func_190926_b()) {
                stack.func_77973_b().func_77663_a(stack, field_70170_p, this, i, i == field_71071_by.field_70461_c);
            }
        }
    }

    /**
     * Damage is 1 plus each main-hand attack modifier amount, so a sword of material 2 gives 1 + 5
     * = 6; the game also scales damage by attack cooldown and adds enchantment, critical and sweep
     * effects.
     */
    public void func_71059_n(Entity target) {
        ItemStack held = func_184614_ca();
        if (!held.func_190926_b() && held.func_77973_b().onLeftClickEntity(held, this, target)) {
            return;
        }
        float damage = 1.0F;
        if (!held.func_190926_b()) {
            for (AttributeModifier modifier : held.func_77973_b().getAttributeModifiers(EntityEquipmentSlot.MAINHAND, held)
                    .get(SharedMonsterAttributes.field_111264_e.func_111108_a())) {
                damage += modifier.func_111164_d();
            }
        }
        target.func_70097_a(DamageSource.func_76365_a(this), damage);
    }

    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        // For a non-server player this does nothing, where Forge opens the local screen; on the
        // server side the client screen is opened directly, with no packet or window id.
        if (!(this instanceof EntityPlayerMP)) {
            return;
        }
        Container container = (Container) NetworkRegistry.INSTANCE.getRemoteGuiContainer(mod, (EntityPlayerMP) this, modGuiId, world, x, y, z);
        if (container == null) {
            return;
        }
        EntityPlayerSP client = ((EntityPlayerMP) this).field_71135_a.client;
        GuiScreen screen = (GuiScreen) NetworkRegistry.INSTANCE.getLocalGuiContainer(mod, client, modGuiId, client.field_70170_p, x, y, z);
        Minecraft.func_71410_x().func_147108_a(screen);
        if (screen instanceof GuiContainer) {
            client.field_71070_bA = ((GuiContainer) screen).field_147002_h;
        }
        field_71070_bA = container;
        container.func_75132_a((EntityPlayerMP) this);
    }
}
