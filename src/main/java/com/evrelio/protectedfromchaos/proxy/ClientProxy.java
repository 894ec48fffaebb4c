/*
 * Registers inventory item models for the mod's items when Forge fires the model registry event,
 * subscribed for the client side only. Each item is mapped at metadata 0 to the model named by its
 * registry name, with the inventory variant. Chaos cleaver armor items also get a custom
 * item-stack renderer during the same pass.
 */
package com.evrelio.protectedfromchaos.proxy;

import com.evrelio.protectedfromchaos.armor.ChaosCleaverArmor;
import com.evrelio.protectedfromchaos.client.render.RenderChaosCleaverArmorItem;
import com.evrelio.protectedfromchaos.init.ModItems;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The static event subscription limited to Side.CLIENT means these client rendering classes are
 * only touched on a client.
 */
@Mod.EventBusSubscriber(modid = "protectedfromchaos", value = Side.CLIENT)
public class ClientProxy {
    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event) {
        // The four chaos cleaver armor pieces come first. If they are ChaosCleaverArmor instances,
        // they also receive the stack renderer in registerModel.
        registerModel(ModItems.chaos_cleaver_helmet);
        registerModel(ModItems.chaos_cleaver_chestplate);
        registerModel(ModItems.chaos_cleaver_leggings);
        registerModel(ModItems.chaos_cleaver_boots);

        // Each remaining item gets only the plain inventory model mapping.
        registerModel(ModItems.chaos_tablet);

        // electronic circuits
        registerModel(ModItems.electronic_circuit);
        registerModel(ModItems.electronic_ultimate_chip);

        // obsidian components
        registerModel(ModItems.obsidian_rod);
        registerModel(ModItems.obsidian_coating);

        // ingots and tools
        registerModel(ModItems.chaos_ingot);
        registerModel(ModItems.chaos_cleaver_sword);
        registerModel(ModItems.obsidian_ingot);

        // Chaos Ore Materials
        registerModel(ModItems.chaos_speck);
        registerModel(ModItems.chaos_dust);
        registerModel(ModItems.chaos_gold_ingot);
        registerModel(ModItems.chaos_iron_ingot);
        registerModel(ModItems.chaos_quartz);
        registerModel(ModItems.chaos_emerald);
        registerModel(ModItems.chaos_lapis);
        registerModel(ModItems.chaos_coal);
        registerModel(ModItems.chaos_diamond);
        registerModel(ModItems.chaos_redstone);
        registerModel(ModItems.chaos_star);
        registerModel(ModItems.chaos_catalyst);
    }

    /**
     * Items that are null or have no registry name are skipped silently, so no model or renderer
     * is set for them.
     */
    private static void registerModel(Item item) {
        if (item != null && item.getRegistryName() != null) {
            // Only metadata 0 is mapped. Variants with other metadata get no model from this call.
            ModelLoader.setCustomModelResourceLocation(item, 0,
                new ModelResourceLocation(
                    item.getRegistryName(), "inventory"));
            // The renderer is chosen by runtime type, and each matching item receives its own new
            // renderer instance.
            if (item instanceof ChaosCleaverArmor) {
                item.setTileEntityItemStackRenderer(new RenderChaosCleaverArmorItem());
            }
        }
    }
}
