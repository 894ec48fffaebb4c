/*
 * Checks that ChaosProperties values set on the server player carry over in three ways: through
 * NBT saving, through a death clone, and to the client player's own instance. The client copy is
 * updated when the player is added to its world and when respawn or dimension change events are
 * posted on the Forge bus.
 */
package com.evrelio.protectedfromchaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evrelio.protectedfromchaos.capability.ChaosProperties;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

import org.junit.jupiter.api.Test;

class ChaosPropertiesTest extends ChaosTestBase {

    @Test
    void propertiesSurviveSavingAndCloningAndReachTheClient() {
        assertNotNull(props(client));
        assertNotSame(props(player), props(client));
        ChaosProperties server = props(player);
        server.walkSpeed = 0.4f;
        server.attackRadius = 5;
        server.entityRadar = true;

        EntityPlayerMP loaded = new EntityPlayerMP(player.func_71121_q(), "Player");
        // Loads the saved server player's NBT into a fresh player, which must bring the properties
        // with it.
        loaded.func_70020_e(player.func_189511_e(new NBTTagCompound()));
        assertEquals(0.4f, props(loaded).walkSpeed);
        assertEquals(5, props(loaded).attackRadius);
        assertTrue(props(loaded).entityRadar);

        EntityPlayerMP respawned = new EntityPlayerMP(player.func_71121_q(), "Player");
        // The final true marks the clone as following a death.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player, true));
        assertEquals(5, props(respawned).attackRadius);

        // Adding the player to its world must send its values to the separate client copy.
        player.field_70170_p.func_72838_d(player);
        assertEquals(0.4f, props(client).walkSpeed);
        assertEquals(5, props(client).attackRadius);
    }

    @Test
    void respawnAndDimensionChangeSyncTheClient() {
        props(player).jumpHeight = 2.0f;
        MinecraftForge.EVENT_BUS.post(new net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerRespawnEvent(player, false));
        assertEquals(2.0f, props(client).jumpHeight);
        // A new value before the second event shows that this event sends it, not the first one.
        props(player).jumpHeight = 3.0f;
        MinecraftForge.EVENT_BUS.post(new net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerChangedDimensionEvent(player, 0, -1));
        assertEquals(3.0f, props(client).jumpHeight);
    }
}
