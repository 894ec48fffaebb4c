// Stand-in for Minecraft 1.12.2's FoodStats.
package net.minecraft.util;

public class FoodStats {
    private int foodLevel = 20;

    public void func_75122_a(int foodLevelIn, float foodSaturationModifier) {
        // Saturation is ignored; the game raises it too.
        foodLevel = Math.min(foodLevelIn + foodLevel, 20);
    }

    public int func_75116_a() {
        return foodLevel;
    }

    public boolean func_75121_c() {
        return foodLevel < 20;
    }
}
