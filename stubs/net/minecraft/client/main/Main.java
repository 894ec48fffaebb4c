// Stand-in for Minecraft 1.12.2's client entry point: loads the mod, then opens a singleplayer world.
package net.minecraft.client.main;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Unlike Minecraft's entry point, arguments are ignored: it only loads the mod and builds one
 * in-process server and client world with a single player.
 */
public class Main {
    private static final Logger LOGGER = LogManager.getLogger("Minecraft");

    public static void main(String[] args) {
        LOGGER.info("Loaded {} as {}", Loader.load().getClass().getName(), Loader.activeModId);
        openWorld();
    }

    public static EntityPlayerMP openWorld() {
        Minecraft mc = Minecraft.func_71410_x();
        mc.func_147108_a(null);
        WorldServer server = new WorldServer();
        WorldClient client = new WorldClient();
        server.client = client;
        EntityPlayerMP player = new EntityPlayerMP(server, "Player");
        mc.field_71441_e = client;
        mc.field_71439_g = new EntityPlayerSP(client, new NetHandlerPlayClient(new NetHandlerPlayServer(player)));
        server.func_72838_d(player);
        client.func_72838_d(mc.field_71439_g);
        LOGGER.info("{} joined the singleplayer world", player.func_70005_c_());
        return player;
    }
}
