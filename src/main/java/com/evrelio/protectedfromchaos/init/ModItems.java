/*
 * Creates and registers the mod's items when Forge fires the Item registry event. Most are plain
 * items built by simple(), which sets the registry name, a key prefixed with "protectedfromchaos."
 * and the creative tab. The armor, tablet and sword come from their own classes and only get the
 * tab added here. Every field stays null until registerItems runs, so code that reads them, such
 * as the creative tab's stack, must run after item registration.
 */
package com.evrelio.protectedfromchaos.init;

import com.evrelio.protectedfromchaos.armor.ChaosCleaverArmor;
import com.evrelio.protectedfromchaos.item.ItemChaosSword;
import com.evrelio.protectedfromchaos.item.ItemChaosTablet;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "protectedfromchaos")
public class ModItems {

    public static Item obsidian_rod;
    public static Item obsidian_coating;

    public static Item electronic_circuit;
    public static Item electronic_ultimate_chip;

    public static Item chaos_cleaver_helmet;
    public static Item chaos_cleaver_chestplate;
    public static Item chaos_cleaver_leggings;
    public static Item chaos_cleaver_boots;

    public static Item chaos_tablet;
    public static Item chaos_cleaver_sword;

    public static Item chaos_ingot;
    public static Item obsidian_ingot;

    public static Item chaos_speck;
    public static Item chaos_dust;
    public static Item chaos_gold_ingot;
    public static Item chaos_iron_ingot;
    public static Item chaos_quartz;
    public static Item chaos_emerald;
    public static Item chaos_lapis;
    public static Item chaos_coal;
    public static Item chaos_diamond;
    public static Item chaos_redstone;
    public static Item chaos_star;
    public static Item chaos_catalyst;

    /**
     * For example, simple("chaos_dust") yields an item with registry name chaos_dust and key
     * protectedfromchaos.chaos_dust.
     */
    private static Item simple(String name) {
        return new Item()
                .setRegistryName(name)
                .func_77655_b("protectedfromchaos." + name)
                .func_77637_a(ModCreativeTab.PROTECTED_FROM_CHAOS);
    }

    /**
     * Used for the items built by their own classes; only the tab is applied here, so their
     * registry names and keys must come from those classes.
     */
    private static void setCustomTab(Item item) {
        item.func_77637_a(ModCreativeTab.PROTECTED_FROM_CHAOS);
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {

        // One ChaosCleaverArmor is made per slot, and RenderChaosCleaverArmorItem reads that slot
        // to pick parts, offset and texture.
        chaos_cleaver_helmet = new ChaosCleaverArmor(EntityEquipmentSlot.HEAD);
        setCustomTab(chaos_cleaver_helmet);
        chaos_cleaver_chestplate = new ChaosCleaverArmor(EntityEquipmentSlot.CHEST);
        setCustomTab(chaos_cleaver_chestplate);
        chaos_cleaver_leggings = new ChaosCleaverArmor(EntityEquipmentSlot.LEGS);
        setCustomTab(chaos_cleaver_leggings);
        chaos_cleaver_boots = new ChaosCleaverArmor(EntityEquipmentSlot.FEET);
        setCustomTab(chaos_cleaver_boots);

        chaos_tablet = new ItemChaosTablet();
        setCustomTab(chaos_tablet);
        chaos_cleaver_sword = new ItemChaosSword();
        setCustomTab(chaos_cleaver_sword);

        chaos_ingot = simple("chaos_ingot");
        obsidian_ingot = simple("obsidian_ingot");
        obsidian_rod = simple("obsidian_rod");
        obsidian_coating = simple("obsidian_coating");
        chaos_speck = simple("chaos_speck");
        chaos_dust = simple("chaos_dust");
        electronic_circuit = simple("electronic_circuit");
        electronic_ultimate_chip = simple("electronic_ultimate_chip");

        chaos_gold_ingot = simple("chaos_gold_ingot");
        chaos_iron_ingot = simple("chaos_iron_ingot");
        chaos_quartz = simple("chaos_quartz");
        chaos_emerald = simple("chaos_emerald");
        chaos_lapis = simple("chaos_lapis");
        chaos_coal = simple("chaos_coal");
        chaos_diamond = simple("chaos_diamond");
        chaos_redstone = simple("chaos_redstone");
        chaos_star = simple("chaos_star");
        chaos_catalyst = simple("chaos_catalyst");

        // All 24 fields created above are registered here; an item that is created but left out of
        // this list would not be registered.
        event.getRegistry().registerAll(
                obsidian_rod, obsidian_coating, obsidian_ingot,
                electronic_circuit, electronic_ultimate_chip,
                chaos_speck, chaos_dust,
                chaos_gold_ingot, chaos_iron_ingot, chaos_quartz, chaos_emerald,
                chaos_lapis, chaos_coal, chaos_diamond, chaos_redstone, chaos_star, chaos_catalyst,
                chaos_ingot,
                chaos_tablet,
                chaos_cleaver_helmet, chaos_cleaver_chestplate, chaos_cleaver_leggings, chaos_cleaver_boots,
                chaos_cleaver_sword
        );
    }
}
