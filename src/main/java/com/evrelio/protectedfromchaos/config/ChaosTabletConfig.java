/*
 * Declares the Chaos Tablet's Forge config entries: Forge reads the public static fields into a
 * config file named chaos_tablet_settings. The SliderSettings values are grouped under the sliders
 * category, and radarRadius is a top-level entry.
 */
package com.evrelio.protectedfromchaos.config;

import net.minecraftforge.common.config.Config;

@Config(modid = "protectedfromchaos", name = "chaos_tablet_settings")
public class ChaosTabletConfig {

    @Config.Comment("Chaos Tablet slider limitations and max values")
    public static SliderSettings sliders = new SliderSettings();

    public static class SliderSettings {
        @Config.Comment({"Maximum walking speed value", "Vanilla Minecraft default is 0.1"})
        public float maxWalkSpeed = 0.5f;

        @Config.Comment({"Maximum flying speed value", "Vanilla Minecraft default is 0.05"})
        public float maxFlySpeed = 0.3f;

        @Config.Comment("Maximum jump height multiplier")
        public float maxJumpHeight = 3.0f;

        /**
         * The resistance maxima are fractions, so 0.95 caps the slider at 95%. Unlike
         * maxSwordDamageLimit, the float fields have no range annotation, so the config puts no
         * bounds on them.
         */
        @Config.Comment("Maximum melee damage resistance (0.0 = 0%, 1.0 = 100%)")
        public float maxMeleeArmor = 0.95f;

        @Config.Comment("Maximum ranged damage resistance (0.0 = 0%, 1.0 = 100%)")
        public float maxRangedArmor = 0.95f;

        @Config.Comment("Maximum magic damage resistance (0.0 = 0%, 1.0 = 100%)")
        public float maxMagicArmor = 0.95f;

        /**
         * Forge holds this value within 1..10000 as RangeInt declares, and 250 is the default.
         */
        @Config.Name("Max Sword Damage Dynamic Limit")
        @Config.Comment("The maximum possible damage value for the slider inside the GUI (1 to 10000)")
        @Config.RangeInt(min = 1, max = 10000)
        public int maxSwordDamageLimit = 250;
    }

    public static int radarRadius = 32; // Значение по умолчанию
}
