// Stand-in for Minecraft 1.12.2's PotionEffect.
package net.minecraft.potion;

public class PotionEffect {
    private final Potion potion;
    private final boolean showParticles;

    /**
     * Duration, amplifier and ambient are dropped.
     */
    public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.potion = potion;
        this.showParticles = showParticles;
    }

    public boolean func_188418_e() {
        return showParticles;
    }

    public Potion func_188419_a() {
        return potion;
    }
}
