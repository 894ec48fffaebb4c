// Stand-in for FML's SimpleNetworkWrapper: a message is written to bytes, read into a new one and handed to the other side's handler.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final Map<String, IMessageHandler<IMessage, ?>> handlers = new HashMap<>();

    /**
     * The channel name is ignored here.
     */
    public SimpleNetworkWrapper(String channelName) {
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler,
                                                                               Class<REQ> requestMessageType, int discriminator, Side side) {
        try {
            // The discriminator is unused; the key is the side plus the class name.
            handlers.put(side + requestMessageType.getName(), (IMessageHandler<IMessage, ?>) messageHandler.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void sendToServer(IMessage message) {
        deliver(message, new MessageContext(Minecraft.func_71410_x().field_71439_g.field_71174_a.server, Side.SERVER));
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        deliver(message, new MessageContext(player.field_71135_a, Side.CLIENT));
    }

    private void deliver(IMessage message, MessageContext ctx) {
        IMessageHandler<IMessage, ?> handler = handlers.get(ctx.side + message.getClass().getName());
        if (handler == null) {
            throw new IllegalStateException("No " + ctx.side + " handler for " + message.getClass().getName());
        }
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        try {
            IMessage received = message.getClass().getDeclaredConstructor().newInstance();
            received.fromBytes(buf);
            // The handler runs at once on the calling thread and any reply is dropped, where FML
            // would send it back.
            handler.onMessage(received, ctx);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
