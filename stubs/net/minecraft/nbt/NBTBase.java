// Stand-in for Minecraft 1.12.2's NBTBase.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase {
    abstract void func_74734_a(DataOutput output) throws IOException;

    abstract void read(DataInput input) throws IOException;

    public abstract byte func_74732_a();

    static NBTBase create(byte id) {
        // Any id other than 9 or 10 becomes an NBTPrimitive.
        return id == 10 ? new NBTTagCompound() : id == 9 ? new NBTTagList() : new NBTPrimitive(id, null);
    }
}
