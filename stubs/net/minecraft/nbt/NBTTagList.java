// Stand-in for Minecraft 1.12.2's NBTTagList.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tagList = new ArrayList<>();

    @Override
    void func_74734_a(DataOutput output) throws IOException {
        output.writeByte(tagList.isEmpty() ? 0 : tagList.get(0).func_74732_a());
        output.writeInt(tagList.size());
        for (NBTBase tag : tagList) {
            tag.func_74734_a(output);
        }
    }

    @Override
    void read(DataInput input) throws IOException {
        byte type = input.readByte();
        tagList.clear();
        for (int i = input.readInt(); i > 0; i--) {
            NBTBase tag = create(type);
            tag.read(input);
            tagList.add(tag);
        }
    }

    @Override
    public byte func_74732_a() {
        return 9;
    }

    public void func_74742_a(NBTBase tag) {
        // Mixed tag types are kept; the game rejects them.
        tagList.add(tag);
    }

    public NBTTagCompound func_150305_b(int index) {
        // The game gives a new compound instead of throwing.
        return (NBTTagCompound) tagList.get(index);
    }

    public int func_74745_c() {
        return tagList.size();
    }
}
