/*
 * Carries a player's chaos properties as an NBT compound to the server. The properties constructor
 * snapshots them, toBytes and fromBytes move the compound over the network, and the handler loads
 * it into the sending player's capability on that player's world thread.
 */
package com.evrelio.protectedfromchaos.network;

import com.evrelio.protectedfromchaos.capability.ChaosCapabilityProvider;
import com.evrelio.protectedfromchaos.capability.ChaosProperties;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketUpdateChaosSettings implements IMessage {
    private NBTTagCompound nbt;

    // Required because the framework needs to create a new instance via reflection
    public PacketUpdateChaosSettings() {
    }

    /**
     * The properties are copied into NBT now, so later edits to properties are not part of this
     * message.
     */
    public PacketUpdateChaosSettings(ChaosProperties properties) {
        this.nbt = new NBTTagCompound();
        properties.writeToNBT(this.nbt);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.nbt = ByteBufUtils.readTag(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, this.nbt);
    }

    public static class Handler implements IMessageHandler<PacketUpdateChaosSettings, IMessage> {
        @Override
        public IMessage onMessage(PacketUpdateChaosSettings message, MessageContext ctx) {
            // The target is always the player whose connection delivered the message, so the
            // update applies only to the sender's own capability.
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            // The capability is read and written as a scheduled task on the player's world thread,
            // not on the network thread.
            player.func_71121_q().func_152344_a(() -> {
                if (player.hasCapability(ChaosCapabilityProvider.CHAOS_PROP, null)) {
                    ChaosProperties props = player
                            .getCapability(ChaosCapabilityProvider.CHAOS_PROP, null);
                    if (props != null) {
                        // The received compound replaces the server copy of the properties.
                        // Nothing else is sent back.
                        props.readFromNBT(message.nbt);
                    }
                }
            });
            return null;
        }
    }
}
