/*
 * Shows a screen for the sword settings kept in the player's chaos capability: a slider for the
 * damage bonus and a button that cycles the attack radius. Edits go straight into the
 * ChaosProperties object, and a PacketUpdateChaosSettings is sent to the server when the radius
 * changes and when the screen closes. If the player has no capability, a new local ChaosProperties
 * lets the screen work, but saveAndSync sends nothing because its capability check fails.
 */
package com.evrelio.protectedfromchaos.client.gui;

import com.evrelio.protectedfromchaos.capability.ChaosCapabilityProvider;
import com.evrelio.protectedfromchaos.capability.ChaosProperties;
import com.evrelio.protectedfromchaos.config.ChaosTabletConfig;
import com.evrelio.protectedfromchaos.network.ChaosNetworkHandler;
import com.evrelio.protectedfromchaos.network.PacketUpdateChaosSettings;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.client.config.GuiSlider;

public class GuiChaosSword extends GuiScreen {
    private final EntityPlayer player;
    /**
     * Stays null when the player lacks the capability, until screen setup swaps in a default
     * instance.
     */
    private ChaosProperties props;
    private GuiSlider sliderSwordDamage;
    private GuiButton btnSwordRadius;

    public GuiChaosSword(EntityPlayer player) {
        this.player = player;
        if (player.hasCapability(ChaosCapabilityProvider.CHAOS_PROP, null)) {
            this.props = player.getCapability(ChaosCapabilityProvider.CHAOS_PROP, null);
        }
    }

    @Override
    public void func_73866_w_() {
        // Screen setup can run again, for example after a resize, so the button list is cleared
        // first to avoid duplicates; the slider starts again from props.damageBonus, so the
        // current value is kept.
        this.field_146292_n.clear();
        if (this.props == null) this.props = new ChaosProperties();

        // Centers the 150-pixel-wide widgets, with the slider 25 pixels above the middle and the
        // button just below it.
        int x = this.field_146294_l / 2 - 75;
        int y = this.field_146295_m / 2 - 25;

        // Runs from 0 to the configured limit without decimals or built-in text; the drawing
        // method writes the label itself.
        this.sliderSwordDamage = new GuiSlider(1, x, y, 150, 20, "", "",
                0, ChaosTabletConfig.sliders.maxSwordDamageLimit, props.damageBonus, false, false);

        this.btnSwordRadius = new GuiButton(2, x, y + 25, 150, 20, getRadiusBtnText(props.attackRadius));

        this.field_146292_n.add(sliderSwordDamage);
        this.field_146292_n.add(btnSwordRadius);
    }

    private String getRadiusBtnText(int radius) {
        return I18n.func_135052_a("gui.chaos_sword.radius") + ": " + radius + "x" + radius;
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (props == null) return;

        if (button.field_146127_k == 2) {
            // Cycles through odd sizes 1, 3, 5, 7, 9 and back to 1; a value of 9 or more resets to
            // 1, and an even value such as 8 steps to 10 and then to 1.
            if (props.attackRadius >= 9) {
                props.attackRadius = 1;
            } else {
                props.attackRadius += 2;
            }
            btnSwordRadius.field_146126_j = getRadiusBtnText(props.attackRadius);
            saveAndSync();
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        this.func_73732_a(this.field_146289_q, I18n.func_135052_a("gui.chaos_sword.title"), this.field_146294_l / 2, this.field_146295_m / 2 - 55, 0xFFFFFF);

        if (props != null && sliderSwordDamage != null) {
            // Each frame the slider position is rounded and written into props, so the damage
            // bonus reaches the server only when the screen closes or the radius button is
            // clicked.
            int currentDamage = (int) Math.round(sliderSwordDamage.getValue());

            props.damageBonus = currentDamage;

            sliderSwordDamage.field_146126_j = I18n.func_135052_a("gui.chaos_sword.damage") + ": " + currentDamage;
        }

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    public void func_146281_b() {
        // Closing the screen is the only point where a slider-only change is sent.
        saveAndSync();
    }

    private void saveAndSync() {
        if (props != null && player.hasCapability(ChaosCapabilityProvider.CHAOS_PROP, null)) {
            ChaosNetworkHandler.INSTANCE.sendToServer(new PacketUpdateChaosSettings(props));
        }
    }

    @Override
    public boolean func_73868_f() {
        // The game keeps running while this screen is open.
        return false;
    }
}
