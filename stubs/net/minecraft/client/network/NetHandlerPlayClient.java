// Stand-in for Minecraft 1.12.2's NetHandlerPlayClient: the client end of the connection.
package net.minecraft.client.network;

import net.minecraft.network.NetHandlerPlayServer;

public class NetHandlerPlayClient {
    /** Stand-in: the server end of this connection, in the same process. */
    public final NetHandlerPlayServer server;

    public NetHandlerPlayClient(NetHandlerPlayServer server) {
        this.server = server;
    }
}
