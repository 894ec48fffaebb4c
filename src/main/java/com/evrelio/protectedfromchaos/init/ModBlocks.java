/*
 * Registers the mod's blocks, their item forms, their inventory models and the collector tile
 * entity through Forge registry events. Four blocks are static finals created at class load. The
 * four collector tiers are created inside registerBlocks, so those fields are null until the Block
 * registry event fires. registerItems and registerModels therefore rely on Forge firing block
 * registration first and model registration after items.
 */
package com.evrelio.protectedfromchaos.init;

import com.evrelio.protectedfromchaos.block.BlockChaos;
import com.evrelio.protectedfromchaos.block.BlockChaosCollector;
import com.evrelio.protectedfromchaos.block.BlockCompressedObsidian;
import com.evrelio.protectedfromchaos.block.BlockObsidianIngot;
import com.evrelio.protectedfromchaos.block.BlockUltimateCasing;
import com.evrelio.protectedfromchaos.tileentity.TileEntityChaosCollector;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemMultiTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod.EventBusSubscriber(modid = "protectedfromchaos")
public class ModBlocks {

    public static final Block CHAOS_BLOCK = new BlockChaos().func_149647_a(ModCreativeTab.PROTECTED_FROM_CHAOS);
    public static final Block COMPRESSED_OBSIDIAN = new BlockCompressedObsidian().func_149647_a(ModCreativeTab.PROTECTED_FROM_CHAOS);

    public static final Block OBSIDIAN_INGOT_BLOCK = new BlockObsidianIngot().func_149647_a(ModCreativeTab.PROTECTED_FROM_CHAOS);
    public static final Block ULTIMATE_CASING = new BlockUltimateCasing().func_149647_a(ModCreativeTab.PROTECTED_FROM_CHAOS);

    /**
     * Assigned only in registerBlocks; reading them before that yields null.
     */
    public static Block chaos_collector_1;
    public static Block chaos_collector_2;
    public static Block chaos_collector_3;
    public static Block chaos_collector_4;

    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {

        event.getRegistry().register(COMPRESSED_OBSIDIAN);
        event.getRegistry().register(OBSIDIAN_INGOT_BLOCK);
        event.getRegistry().register(CHAOS_BLOCK);
        event.getRegistry().register(ULTIMATE_CASING);

        // The second constructor argument is the tier, 1 through 4, matching the number in each
        // registry name.
        chaos_collector_1 = new BlockChaosCollector("chaos_collector_1", 1).func_149647_a(ModCreativeTab.PROTECTED_FROM_CHAOS);
        chaos_collector_2 = new BlockChaosCollector("chaos_collector_2", 2).func_149647_a(ModCreativeTab.PROTECTED_FROM_CHAOS);
        chaos_collector_3 = new BlockChaosCollector("chaos_collector_3", 3).func_149647_a(ModCreativeTab.PROTECTED_FROM_CHAOS);
        chaos_collector_4 = new BlockChaosCollector("chaos_collector_4", 4).func_149647_a(ModCreativeTab.PROTECTED_FROM_CHAOS);

        event.getRegistry().registerAll(chaos_collector_1, chaos_collector_2, chaos_collector_3, chaos_collector_4);
        // One tile entity id, protectedfromchaos:tile_chaos_collector, serves all four collector
        // tiers.
        GameRegistry.registerTileEntity(TileEntityChaosCollector.class, new ResourceLocation("protectedfromchaos", "tile_chaos_collector"));
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {

        // Metadata indexes CompressionLevel.values() directly, so metadata 0 names the first
        // level, and a value at or past the number of levels throws
        // ArrayIndexOutOfBoundsException.
        event.getRegistry().register(new ItemMultiTexture(COMPRESSED_OBSIDIAN, COMPRESSED_OBSIDIAN, stack -> BlockCompressedObsidian.CompressionLevel.values()[stack.func_77960_j()].func_176610_l()).setRegistryName(COMPRESSED_OBSIDIAN.getRegistryName()));
        // Each item form takes its block's registry name, so the block and its item share one id.
        event.getRegistry().register(new ItemBlock(OBSIDIAN_INGOT_BLOCK).setRegistryName(OBSIDIAN_INGOT_BLOCK.getRegistryName()));
        event.getRegistry().register(new ItemBlock(CHAOS_BLOCK).setRegistryName(CHAOS_BLOCK.getRegistryName()));
        event.getRegistry().register(new ItemBlock(ULTIMATE_CASING).setRegistryName(ULTIMATE_CASING.getRegistryName()));
        event.getRegistry().register(new ItemBlock(chaos_collector_1).setRegistryName(chaos_collector_1.getRegistryName()));
        event.getRegistry().register(new ItemBlock(chaos_collector_2).setRegistryName(chaos_collector_2.getRegistryName()));
        event.getRegistry().register(new ItemBlock(chaos_collector_3).setRegistryName(chaos_collector_3.getRegistryName()));
        event.getRegistry().register(new ItemBlock(chaos_collector_4).setRegistryName(chaos_collector_4.getRegistryName()));
    }

    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event) {
        // The single-model items use the "inventory" variant; the collector tiers do the same
        // through registerBlockModel.
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(CHAOS_BLOCK), 0, new ModelResourceLocation(CHAOS_BLOCK.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(OBSIDIAN_INGOT_BLOCK), 0, new ModelResourceLocation(OBSIDIAN_INGOT_BLOCK.getRegistryName(), "inventory"));

        registerBlockModel(chaos_collector_1);
        registerBlockModel(chaos_collector_2);
        registerBlockModel(chaos_collector_3);
        registerBlockModel(chaos_collector_4);

        // Each compression level registers under metadata equal to its ordinal with the variant
        // "level=<name>", so the level at ordinal 2 maps to metadata 2. This must line up with the
        // values()[meta] lookup in registerItems.
        for (BlockCompressedObsidian.CompressionLevel level : BlockCompressedObsidian.CompressionLevel.values()) {
            ModelResourceLocation loc = new ModelResourceLocation(COMPRESSED_OBSIDIAN.getRegistryName(), "level=" + level.func_176610_l());
            ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(COMPRESSED_OBSIDIAN), level.ordinal(), loc);
        }

        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(ULTIMATE_CASING), 0, new ModelResourceLocation(ULTIMATE_CASING.getRegistryName(), "inventory"));
    }

    private static void registerBlockModel(Block block) {
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation(block.getRegistryName(), "inventory"));
    }
}
