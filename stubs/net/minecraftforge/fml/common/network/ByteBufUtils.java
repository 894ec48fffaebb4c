// Stand-in for FML's ByteBufUtils: NBT on a ByteBuf in the game's binary form.
package net.minecraftforge.fml.common.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils {
    public static void writeTag(ByteBuf to, NBTTagCompound tag) {
        try (DataOutputStream out = new DataOutputStream(new ByteBufOutputStream(to))) {
            if (tag == null) {
                out.writeByte(0);
            } else {
                CompressedStreamTools.func_74800_a(tag, out);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static NBTTagCompound readTag(ByteBuf from) {
        if (from.getByte(from.readerIndex()) == 0) {
            from.readByte();
            return null;
        }
        try (DataInputStream in = new DataInputStream(new ByteBufInputStream(from))) {
            // No size limit is applied here, while FML's readTag caps the tag with an
            // NBTSizeTracker.
            return CompressedStreamTools.func_74794_a(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
