// Stand-in for Minecraft 1.12.2's WorldServer of a singleplayer game.
package net.minecraft.world;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.util.math.BlockPos;

public class WorldServer extends World {
    /** Stand-in: the client's world, which gets each block change as the packet would bring it. */
    public WorldClient client;

    public WorldServer() {
        super(false);
    }

    @Override
    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        if (client != null) {
            client.func_175656_a(pos, state);
        }
        return super.func_175656_a(pos, state);
    }

    public ListenableFuture<Object> func_152344_a(Runnable runnableToSchedule) {
        runnableToSchedule.run();
        return Futures.immediateFuture(null);
    }
}
