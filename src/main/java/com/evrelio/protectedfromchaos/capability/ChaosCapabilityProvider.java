/*
 * Holds one ChaosProperties per attached object and exposes it under the CHAOS_PROP capability,
 * saving and loading it through an NBT compound.
 */
package com.evrelio.protectedfromchaos.capability;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class ChaosCapabilityProvider implements ICapabilitySerializable<NBTTagCompound> {
    /**
     * Forge fills this field through the annotation once the ChaosProperties capability is
     * registered; until then it stays null.
     */
    @CapabilityInject(ChaosProperties.class)
    public static Capability<ChaosProperties> CHAOS_PROP = null;

    private final ChaosProperties instance = new ChaosProperties();

    @Override
    public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing) {
        // Facing is ignored, so every side sees the same single instance.
        return capability == CHAOS_PROP;
    }

    @Override
    @Nullable
    public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing) {
        return capability == CHAOS_PROP ? CHAOS_PROP.cast(instance) : null;
    }

    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        // Writes into a fresh compound on each call, while deserializeNBT fills the existing
        // instance rather than replacing it.
        instance.writeToNBT(nbt);
        return nbt;
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt) {
        instance.readFromNBT(nbt);
    }
}
