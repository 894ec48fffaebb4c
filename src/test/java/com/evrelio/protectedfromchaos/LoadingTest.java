/*
 * Checks what the mod registers at load: the instance, the capability and the config defaults. It
 * also checks the blocks with their items, the collector tile entity, and the creative tab's
 * contents and names. Every item model and blockstate must resolve to shipped model and texture
 * files, and compressed obsidian must have eight levels. Most checks read the Forge registries and
 * ModelLoader.CUSTOM_MODELS after the base setup has run Loader.load().
 */
package com.evrelio.protectedfromchaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evrelio.protectedfromchaos.block.BlockCompressedObsidian;
import com.evrelio.protectedfromchaos.capability.ChaosCapabilityProvider;
import com.evrelio.protectedfromchaos.config.ChaosTabletConfig;
import com.evrelio.protectedfromchaos.init.ModBlocks;
import com.evrelio.protectedfromchaos.init.ModCreativeTab;
import com.evrelio.protectedfromchaos.init.ModItems;
import com.evrelio.protectedfromchaos.tileentity.TileEntityChaosCollector;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.jupiter.api.Test;

class LoadingTest extends ChaosTestBase {
    /**
     * Block names looked up under MODID; each must have an item registered under the same name.
     */
    private static final String[] BLOCKS = {"chaos_block", "compressed_obsidian", "obsidian_ingot_block", "ultimate_casing",
        "chaos_collector_1", "chaos_collector_2", "chaos_collector_3", "chaos_collector_4"};

    @Test
    void theModLoadsWithItsCapabilityAndConfig() {
        assertNotNull(ProtectedFromChaos.instance);
        assertNotNull(ChaosCapabilityProvider.CHAOS_PROP);
        // Config defaults other tests rely on; for example, radarRadius 16 puts a mob at 21 out of
        // radar range.
        assertEquals(0.8f, ChaosTabletConfig.sliders.maxWalkSpeed);
        assertEquals(500, ChaosTabletConfig.sliders.maxSwordDamageLimit);
        assertEquals(0.3f, ChaosTabletConfig.sliders.maxFlySpeed);
        assertEquals(16, ChaosTabletConfig.radarRadius);
    }

    @Test
    void blocksAndItemsAreRegisteredInTheTabWithTheirNames() {
        for (String name : BLOCKS) {
            Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(Tags.MODID, name));
            assertNotNull(block, name);
            assertEquals(block.getRegistryName(), Item.func_150898_a(block).getRegistryName());
        }
        assertEquals(new ResourceLocation(Tags.MODID, "tile_chaos_collector"), TileEntity.func_190559_a(TileEntityChaosCollector.class));
        // 24 other items plus one per block, 32 in all.
        assertEquals(24 + BLOCKS.length, ForgeRegistries.ITEMS.getValuesCollection().size());
        assertEquals(ModItems.chaos_ingot, ModCreativeTab.PROTECTED_FROM_CHAOS.func_78016_d().func_77973_b());

        NonNullList<ItemStack> tab = NonNullList.func_191196_a();
        ModCreativeTab.PROTECTED_FROM_CHAOS.func_78018_a(tab);
        // The tab holds 7 entries more than the 32 items. This fits compressed obsidian listing
        // its eight levels where a single stack would be one entry.
        assertEquals(24 + BLOCKS.length + 7, tab.size());
        List<String> names = new ArrayList<>();
        names.add(I18n.func_135052_a(ModCreativeTab.PROTECTED_FROM_CHAOS.func_78024_c()));
        for (ItemStack stack : tab) {
            names.add(stack.func_82833_r());
        }
        assertTranslated(names);
        assertEquals("Chaos Ingot", new ItemStack(ModItems.chaos_ingot).func_82833_r());
    }

    @Test
    void everyRegisteredModelShipsWithItsTextures() throws IOException {
        for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
            // Every item needs a model bound under its name with @0.
            assertNotNull(ModelLoader.CUSTOM_MODELS.get(item.getRegistryName() + "@0"), item.getRegistryName().toString());
        }
        Pattern reference = Pattern.compile("protectedfromchaos:([a-z_/0-9]+)");
        for (ModelResourceLocation location : ModelLoader.CUSTOM_MODELS.values()) {
            String blockstate = asset("blockstates/" + location.func_110623_a() + ".json");
            List<String> models = new ArrayList<>();
            // If a blockstate file names this variant, every protectedfromchaos: reference in it
            // is taken as a block model.
            if (blockstate != null && blockstate.contains("\"" + location.func_177518_c() + "\"")) {
                for (Matcher m = reference.matcher(blockstate); m.find(); ) {
                    models.add("models/block/" + m.group(1) + ".json");
                }
            } else {
                // Otherwise the location must be an inventory variant, backed by an item model at
                // the same path.
                assertEquals("inventory", location.func_177518_c(), location.toString());
                models.add("models/item/" + location.func_110623_a() + ".json");
            }
            for (String model : models) {
                String json = asset(model);
                assertNotNull(json, model);
                // Each protectedfromchaos: reference in a model must have a PNG under textures.
                for (Matcher m = reference.matcher(json); m.find(); ) {
                    assertNotNull(asset("textures/" + m.group(1) + ".png"), m.group(1));
                }
            }
        }
    }

    @Test
    void compressedObsidianHasEightLevels() {
        World world = player.field_70170_p;
        Block block = ModBlocks.COMPRESSED_OBSIDIAN;
        List<String> names = new ArrayList<>();
        for (int level = 1; level <= 8; level++) {
            BlockPos pos = new BlockPos(level, 64, 0);
            IBlockState state = block.func_176203_a(level - 1);
            world.func_175656_a(pos, state);
            // Hardness and blast resistance rise linearly with level: level 3 gives 150 and 6000.
            assertEquals(50.0F * level, block.func_176195_g(state, world, pos));
            assertEquals(2000.0F * level, block.getExplosionResistance(world, pos, null, null));
            assertEquals(level - 1, block.func_180651_a(state));
            assertEquals(level - 1, block.func_176201_c(state));
            // Display names per meta, all eight of which must differ.
            names.add(new ItemStack(block, 1, level - 1).func_82833_r());
        }
        assertEquals("Compressed Obsidian Level 8", names.get(7));
        assertEquals(8, names.stream().distinct().count());
        // Meta 8 is past the last level and maps back to C1.
        assertEquals(BlockCompressedObsidian.CompressionLevel.C1, block.func_176203_a(8).func_177229_b(BlockCompressedObsidian.LEVEL));

        NonNullList<ItemStack> tab = NonNullList.func_191196_a();
        // The tab must list the eight levels in meta order 0 to 7 and nothing else.
        block.func_149666_a(ModCreativeTab.PROTECTED_FROM_CHAOS, tab);
        for (int meta = 0; meta < 8; meta++) {
            assertEquals(meta, tab.get(meta).func_77960_j());
        }
        assertTrue(tab.size() == 8);
    }
}
