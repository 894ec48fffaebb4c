/*
 * Entry point of the mod: the loader creates this class from the @Mod annotation and calls its
 * annotated phase methods. Only preInit does real work. It registers the instance on the Forge
 * event bus, sets up the network channel, registers the ChaosProperties capability with an NBT
 * storage and a default factory, and registers the GUI handler. The event bus registration routes
 * the two registry events to the instance methods below; those methods, like the later lifecycle
 * phases, do nothing.
 */
package com.evrelio.protectedfromchaos;

import com.evrelio.protectedfromchaos.capability.ChaosProperties;
import com.evrelio.protectedfromchaos.init.ModGuiHandler;
import com.evrelio.protectedfromchaos.network.ChaosNetworkHandler;

import net.minecraft.block.Block;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 主模组类
 */
@Mod(
        modid = Tags.MODID,
        version = Tags.VERSION,
        name = Tags.MODNAME,
        dependencies = "after:jei",
        acceptedMinecraftVersions = "[1.12.2]"
)
public class ProtectedFromChaos {
    /**
     * Shared logger named after the mod id; here it only reports that preInit finished.
     */
    public static final Logger LOGGER = LogManager.getLogger(Tags.MODID);

    /**
     * The loader fills this with the live mod object; preInit also assigns it, so the field is set
     * from that phase on.
     */
    @Mod.Instance(Tags.MODID)
    public static ProtectedFromChaos instance;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        instance = this;
        // Registers this object rather than the class, so the non-static @SubscribeEvent methods
        // below receive the registry events.
        MinecraftForge.EVENT_BUS.register(this);

        // 注册网络包
        ChaosNetworkHandler.init();

        // 注册能力
        CapabilityManager.INSTANCE.register(ChaosProperties.class,
                new net.minecraftforge.common.capabilities.Capability.IStorage<ChaosProperties>() {
                    @Override
                    public NBTBase writeNBT(net.minecraftforge.common.capabilities.Capability<ChaosProperties> capability,
                                            ChaosProperties instance, EnumFacing side) {
                        // A fresh compound for each save; ChaosProperties decides which keys go
                        // into it.
                        NBTTagCompound compound = new NBTTagCompound();
                        instance.writeToNBT(compound);
                        return compound;
                    }

                    @Override
                    public void readNBT(net.minecraftforge.common.capabilities.Capability<ChaosProperties> capability,
                                        ChaosProperties instance, EnumFacing side, NBTBase nbt) {
                        // A tag of any other type is ignored, leaving the instance unchanged.
                        if (nbt instanceof NBTTagCompound) {
                            instance.readFromNBT((NBTTagCompound) nbt);
                        }
                    }
                },
                ChaosProperties::new);

        // 注册 GUI 处理器
        NetworkRegistry.INSTANCE.registerGuiHandler(this, new ModGuiHandler());

        LOGGER.info("ProtectedFromChaos: PreInit completed successfully!");
    }

    @SubscribeEvent
    public void registerRecipes(RegistryEvent.Register<IRecipe> event) {
        // 不注册任何配方
    }

    @SubscribeEvent
    public void registerBlocks(RegistryEvent.Register<Block> event) {
        // 不注册任何方块
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // 不注册渲染
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {

    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {

    }
}
