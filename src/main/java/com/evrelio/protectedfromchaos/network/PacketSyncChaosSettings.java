/*
 * Carries a snapshot of a player's chaos properties as an NBT compound that is handled on the
 * client. The properties constructor writes the snapshot, toBytes and fromBytes move the compound
 * over the network, and the handler loads it into the local player's capability on the client
 * thread.
 */
package com.evrelio.protectedfromchaos.network;

import com.evrelio.protectedfromchaos.capability.ChaosCapabilityProvider;
import com.evrelio.protectedfromchaos.capability.ChaosProperties;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class PacketSyncChaosSettings implements IMessage {
    private NBTTagCompound data;

    /**
     * The framework builds received messages with this constructor, so data stays null until
     * fromBytes fills it.
     */
    public PacketSyncChaosSettings() {
    }

    /**
     * The properties are captured here, so changes made to props after construction are not sent.
     */
    public PacketSyncChaosSettings(ChaosProperties props) {
        this.data = new NBTTagCompound();
        props.writeToNBT(this.data);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.data = ByteBufUtils.readTag(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, this.data);
    }

    public static class Handler implements IMessageHandler<PacketSyncChaosSettings, IMessage> {
        @Override
        public IMessage onMessage(PacketSyncChaosSettings message, MessageContext ctx) {
            if (ctx.side == Side.CLIENT) {
                // The capability update is scheduled onto the client game thread instead of
                // running on the network thread that calls onMessage.
                Minecraft.func_71410_x().func_152344_a(() -> {
                    // If no client player exists yet, or it lacks the capability, the received
                    // settings are dropped.
                    EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
                    if (player != null && player.hasCapability(ChaosCapabilityProvider.CHAOS_PROP, null)) {
                        ChaosProperties props = player
                                .getCapability(ChaosCapabilityProvider.CHAOS_PROP, null);
                        if (props != null) {
                            props.readFromNBT(message.data);
                        }
                    }
                });
            }
            // Returning null sends no reply.
            return null;
        }
    }
}
