/*
 * Checks the collector tile entity in a server world. A block is placed in its default state, and
 * the tile at that spot is read back. The worlds are then ticked, and the output slot, progress
 * and saved tier are checked. One speck is made per cycle, whose length depends on the tier;
 * progress shows as a percentage in the collector's screen, and a full or foreign output slot
 * halts the counter.
 */
package com.evrelio.protectedfromchaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evrelio.protectedfromchaos.client.gui.GuiChaosCollector;
import com.evrelio.protectedfromchaos.init.ModBlocks;
import com.evrelio.protectedfromchaos.init.ModItems;
import com.evrelio.protectedfromchaos.tileentity.TileEntityChaosCollector;

import net.minecraft.block.Block;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

class ChaosCollectorTest extends ChaosTestBase {

    private TileEntityChaosCollector place(Block collector, BlockPos pos) {
        // Placing the block must create the tile at pos; the cast fails if another kind is there.
        player.field_70170_p.func_175656_a(pos, collector.func_176223_P());
        return (TileEntityChaosCollector) player.field_70170_p.func_175625_s(pos);
    }

    private int specks() {
        // Sums the stack sizes of every main inventory slot holding specks.
        return player.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == ModItems.chaos_speck).mapToInt(ItemStack::func_190916_E).sum();
    }

    @Test
    void aCollectorMakesSpecksShowsItsProgressAndGivesThemUp() {
        BlockPos pos = new BlockPos(0, 64, 0);
        TileEntityChaosCollector tile = place(ModBlocks.chaos_collector_4, pos);
        // 300 ticks is one tier 4 cycle, so exactly one speck lands in slot 0.
        tick(300);
        assertEquals(1, tile.func_70301_a(0).func_190916_E());
        assertEquals(ModItems.chaos_speck, tile.func_70301_a(0).func_77973_b());

        World world = player.field_70170_p;
        assertTrue(ModBlocks.chaos_collector_4.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0));
        assertTrue(mc.field_71462_r instanceof GuiChaosCollector);
        // Half a cycle later the screen must read 50%, since progress restarts after each speck:
        // 150 of 300.
        tick(150);
        mc.field_71462_r.func_73863_a(0, 0, 0);
        assertTrue(mc.field_71466_p.drawnStrings.contains("Chaos Collector"), mc.field_71466_p.drawnStrings.toString());
        assertTrue(mc.field_71466_p.drawnStrings.contains("50%"), mc.field_71466_p.drawnStrings.toString());

        // Shift-clicking slot 0 of the open container moves the speck into the player's inventory.
        player.field_71070_bA.func_184996_a(0, 0, ClickType.QUICK_MOVE, player);
        assertEquals(1, specks());
        assertTrue(tile.func_70301_a(0).func_190926_b());

        // Written to NBT and read back, the tile keeps its progress of 150 and its tier of 4.
        NBTTagCompound nbt = tile.func_189515_b(new NBTTagCompound());
        TileEntityChaosCollector loaded = new TileEntityChaosCollector();
        loaded.func_145839_a(nbt);
        assertEquals(150, loaded.getProgress());
        assertEquals(4, loaded.getTier());
    }

    @Test
    void eachTierHasItsOwnPace() {
        TileEntityChaosCollector[] tiles = {
            place(ModBlocks.chaos_collector_1, new BlockPos(1, 64, 0)), place(ModBlocks.chaos_collector_2, new BlockPos(2, 64, 0)),
            place(ModBlocks.chaos_collector_3, new BlockPos(3, 64, 0)), place(ModBlocks.chaos_collector_4, new BlockPos(4, 64, 0))};
        // 3599 ticks is one short of a tier 1 cycle, so its slot is still empty; one more tick
        // makes a speck.
        tick(3599);
        assertTrue(tiles[0].func_70301_a(0).func_190926_b());
        tick(1);
        // Specks made in 3600 ticks, which means cycles of 3600, 1800, 900 and 300 ticks for tiers
        // 1 to 4.
        int[] made = {1, 2, 4, 12};
        for (int i = 0; i < tiles.length; i++) {
            assertEquals(i + 1, tiles[i].getTier());
            assertEquals(made[i], tiles[i].func_70301_a(0).func_190916_E(), "tier " + (i + 1));
        }
    }

    @Test
    void aFullOrForeignOutputMakesItWait() {
        TileEntityChaosCollector full = place(ModBlocks.chaos_collector_4, new BlockPos(0, 64, 0));
        TileEntityChaosCollector foreign = place(ModBlocks.chaos_collector_4, new BlockPos(1, 64, 0));
        full.func_70299_a(0, new ItemStack(ModItems.chaos_speck, 64));
        foreign.func_70299_a(0, new ItemStack(ModItems.chaos_dust, 1));
        // 600 ticks is two tier 4 cycles. Progress staying at 0 shows the counter does not run
        // while the output is blocked.
        tick(600);
        assertEquals(64, full.func_70301_a(0).func_190916_E());
        assertEquals(0, full.getProgress());
        assertEquals(ModItems.chaos_dust, foreign.func_70301_a(0).func_77973_b());
        assertEquals(0, foreign.getProgress());
    }
}
