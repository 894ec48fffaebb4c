// Stand-in for Minecraft 1.12.2's EntityPlayerMP: the server's player, whose window properties reach its client.
package net.minecraft.entity.player;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer implements IContainerListener {
    public NetHandlerPlayServer field_71135_a;

    public EntityPlayerMP(WorldServer world, String name) {
        super(world, name);
    }

    public WorldServer func_71121_q() {
        return (WorldServer) field_70170_p;
    }

    @Override
    public void func_71112_a(Container container, int varToUpdate, int newValue) {
        // Unlike Minecraft's packet, writes straight into the client player's open container, with
        // no window id check.
        Container open = field_71135_a.client.field_71070_bA;
        if (open != null) {
            open.func_75137_b(varToUpdate, newValue);
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_71070_bA != null) {
            field_71070_bA.func_75142_b();
        }
    }
}
