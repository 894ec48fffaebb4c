// Stand-in for Minecraft 1.12.2's NetHandlerPlayServer: the server end of a player's connection.
package net.minecraft.network;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {
    public EntityPlayerMP field_147369_b;
    /** Stand-in: the client player at the other end of this connection. */
    public EntityPlayerSP client;

    public NetHandlerPlayServer(EntityPlayerMP player) {
        field_147369_b = player;
        player.field_71135_a = this;
    }
}
