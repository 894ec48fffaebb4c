// Stand-in for Minecraft 1.12.2's byte, int, float and string tags, in one class.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

final class NBTPrimitive extends NBTBase {
    private final byte id;
    Object value;

    NBTPrimitive(byte id, Object value) {
        this.id = id;
        this.value = value;
    }

    @Override
    void func_74734_a(DataOutput output) throws IOException {
        if (id == 1) {
            output.writeByte((Byte) value);
        } else if (id == 3) {
            output.writeInt((Integer) value);
        } else if (id == 5) {
            output.writeFloat((Float) value);
        } else {
            // Any id other than 1, 3 or 5 is written as a string, so short, long and double tags
            // lose their game encoding.
            output.writeUTF((String) value);
        }
    }

    @Override
    void read(DataInput input) throws IOException {
        value = id == 1 ? (Object) input.readByte() : id == 3 ? (Object) input.readInt() : id == 5 ? (Object) input.readFloat() : input.readUTF();
    }

    @Override
    public byte func_74732_a() {
        return id;
    }
}
