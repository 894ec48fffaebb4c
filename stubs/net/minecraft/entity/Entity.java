// Stand-in for Minecraft 1.12.2's Entity: position, box, and the capabilities attached when it is made.
package net.minecraft.entity;

import java.util.Map;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70142_S;
    public double field_70137_T;
    public double field_70136_U;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public int field_70173_aa;
    private AxisAlignedBB boundingBox;
    private final Map<ResourceLocation, ICapabilityProvider> capabilities;

    public Entity(World world) {
        field_70170_p = world;
        func_70107_b(0.0D, 0.0D, 0.0D);
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities = event.getCapabilities();
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        float half = field_70130_N / 2.0F;
        boundingBox = new AxisAlignedBB(x - half, y, z - half, x + half, y + field_70131_O, z + half);
    }

    public AxisAlignedBB func_174813_aQ() {
        return boundingBox;
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x;
        double dy = field_70163_u - y;
        double dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Always false, unlike Minecraft, which reads the entity's sneaking flag.
     */
    public boolean func_70093_af() {
        return false;
    }

    /**
     * Always false, unlike Minecraft, which checks for a ridden entity.
     */
    public boolean func_184218_aH() {
        return false;
    }

    /**
     * Always this fixed key, unlike Minecraft, which returns the translated name of the entity's
     * type.
     */
    public String func_70005_c_() {
        return "entity.generic.name";
    }

    public ITextComponent func_145748_c_() {
        return new TextComponentTranslation(func_70005_c_());
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    /**
     * Does nothing, unlike Minecraft, which runs the base entity update.
     */
    public void func_70071_h_() {
    }

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return capabilities.values().stream().anyMatch(provider -> provider.hasCapability(capability, facing));
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        for (ICapabilityProvider provider : capabilities.values()) {
            T instance = provider.getCapability(capability, facing);
            if (instance != null) {
                return instance;
            }
        }
        return null;
    }

    /**
     * Writes only the ForgeCaps tag, unlike Minecraft, which also writes position, motion,
     * rotation and other entity data.
     */
    public NBTTagCompound func_189511_e(NBTTagCompound compound) {
        NBTTagCompound caps = new NBTTagCompound();
        capabilities.forEach((key, provider) -> {
            if (provider instanceof ICapabilitySerializable) {
                caps.func_74782_a(key.toString(), ((ICapabilitySerializable<?>) provider).serializeNBT());
            }
        });
        compound.func_74782_a("ForgeCaps", caps);
        return compound;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void func_70020_e(NBTTagCompound compound) {
        NBTTagCompound caps = compound.func_74775_l("ForgeCaps");
        capabilities.forEach((key, provider) -> {
            NBTBase tag = caps.func_74781_a(key.toString());
            if (provider instanceof ICapabilitySerializable && tag != null) {
                ((ICapabilitySerializable) provider).deserializeNBT(tag);
            }
        });
    }
}
