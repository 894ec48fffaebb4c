/*
 * Resolves Forge GUI requests for the collector. Each side looks up the tile at the given
 * coordinates through the shared getCollector. The server side builds a ContainerChaosCollector
 * over the tile and the client side builds a GuiChaosCollector. Both return null when the ID or
 * the tile does not match, so the two sides accept exactly the same cases.
 */
package com.evrelio.protectedfromchaos.init;

import com.evrelio.protectedfromchaos.client.gui.GuiChaosCollector;
import com.evrelio.protectedfromchaos.inventory.ContainerChaosCollector;
import com.evrelio.protectedfromchaos.tileentity.TileEntityChaosCollector;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class ModGuiHandler implements IGuiHandler {
    /**
     * The ID that BlockChaosCollector passes to openGui. Any new screen needs its own ID and its
     * own branch in getCollector.
     */
    public static final int CHAOS_COLLECTOR = 0;

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        TileEntityChaosCollector tile = getCollector(ID, world, x, y, z);
        return tile == null ? null : new ContainerChaosCollector(player.field_71071_by, tile);
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        TileEntityChaosCollector tile = getCollector(ID, world, x, y, z);
        return tile == null ? null : new GuiChaosCollector(player.field_71071_by, tile);
    }

    private static TileEntityChaosCollector getCollector(int ID, World world, int x, int y, int z) {
        TileEntity tile = world.func_175625_s(new BlockPos(x, y, z));
        // Gives null for any other ID, or when the block at that position holds no collector tile.
        // Forge then opens nothing.
        return ID == CHAOS_COLLECTOR && tile instanceof TileEntityChaosCollector ? (TileEntityChaosCollector) tile : null;
    }
}
