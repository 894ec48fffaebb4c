/*
 * Attaches a ChaosCapabilityProvider to every player entity, carries its settings over when the
 * player object is replaced, and pushes them to the owning client. Server-side syncs run on world
 * join, respawn and dimension change. Each sync sends a PacketSyncChaosSettings built from the
 * current properties through ChaosNetworkHandler.INSTANCE.
 */
package com.evrelio.protectedfromchaos.capability;

import com.evrelio.protectedfromchaos.Tags;
import com.evrelio.protectedfromchaos.network.ChaosNetworkHandler;
import com.evrelio.protectedfromchaos.network.PacketSyncChaosSettings;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

@Mod.EventBusSubscriber(modid = "protectedfromchaos")
public class ChaosSyncHandler {

    @SubscribeEvent
    public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        // Runs on client and server alike, so each side holds its own instance under the same key.
        if (event.getObject() instanceof EntityPlayer) {
            event.addCapability(new ResourceLocation(Tags.MODID, "chaos_properties"), new ChaosCapabilityProvider());
        }
    }

    public static void syncPlayerCapabilities(EntityPlayer player) {
        // Only server-side player objects are EntityPlayerMP, so calls made with a client player
        // send nothing.
        if (player instanceof EntityPlayerMP && player.hasCapability(ChaosCapabilityProvider.CHAOS_PROP, null)) {
            ChaosProperties props = player.getCapability(ChaosCapabilityProvider.CHAOS_PROP, null);
            if (props != null) {
                ChaosNetworkHandler.INSTANCE.sendTo(new PacketSyncChaosSettings(props), (EntityPlayerMP) player);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerLoggedIn(EntityJoinWorldEvent event) {
        // EntityJoinWorldEvent fires whenever a player entity joins a world, not only at login, so
        // a sync can also happen alongside the respawn and dimension handlers below.
        if (event.getEntity() instanceof EntityPlayer && !event.getWorld().field_72995_K) {
            syncPlayerCapabilities((EntityPlayer) event.getEntity());
        }
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (!event.player.field_70170_p.field_72995_K) {
            syncPlayerCapabilities(event.player);
        }
    }

    @SubscribeEvent
    public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (!event.player.field_70170_p.field_72995_K) {
            syncPlayerCapabilities(event.player);
        }
    }
    
    @SubscribeEvent
    public static void onPlayerClone(net.minecraftforge.event.entity.player.PlayerEvent.Clone event) {
        EntityPlayer oldPlayer = event.getOriginal();
        EntityPlayer newPlayer = event.getEntityPlayer();

        // Both players must carry the capability; if either lacks it, the new player keeps its
        // freshly attached defaults.
        if (oldPlayer.hasCapability(ChaosCapabilityProvider.CHAOS_PROP, null) && 
            newPlayer.hasCapability(ChaosCapabilityProvider.CHAOS_PROP, null)) {
                
            ChaosProperties oldProps = oldPlayer.getCapability(ChaosCapabilityProvider.CHAOS_PROP, null);
            ChaosProperties newProps = newPlayer.getCapability(ChaosCapabilityProvider.CHAOS_PROP, null);

            if (oldProps != null && newProps != null) {
                // Copies through an NBT round trip into the new player's own instance rather than
                // sharing the old object. This runs for every clone, whatever its cause, and
                // fullSetWorn is not carried across.
                NBTTagCompound compound = new NBTTagCompound();
                oldProps.writeToNBT(compound);
                newProps.readFromNBT(compound);
            }
        }
    }
}
