/*
 * Opens one Forge network channel and registers two settings messages on it: updates handled on
 * the server and syncs handled on the client.
 */
package com.evrelio.protectedfromchaos.network;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class ChaosNetworkHandler {
    public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE
            .newSimpleChannel("protectedfromchaos");
    private static int packetId = 0;

    /**
     * This must run before either message is sent. The post-increment gives the update message
     * discriminator 0 and the sync message 1, so both sides must register in this same order.
     */
    public static void init() {
        INSTANCE.registerMessage(PacketUpdateChaosSettings.Handler.class,
                PacketUpdateChaosSettings.class, packetId++, Side.SERVER);
        INSTANCE.registerMessage(PacketSyncChaosSettings.Handler.class,
                PacketSyncChaosSettings.class, packetId++, Side.CLIENT);
    }
}
