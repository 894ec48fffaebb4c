/*
 * A settings screen that edits one ChaosProperties object and sends it to the server. The
 * constructor takes the object from the player's capability. The build method lays out six sliders
 * and ten toggle buttons from its current values, and creates a fresh ChaosProperties if the
 * capability was absent. A toggle click flips a flag, relabels that button and sends at once.
 * Slider positions are copied back into the object only while drawing, so they reach the server on
 * the next toggle click or when the screen closes. Nothing is sent unless the player has the
 * capability.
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

public class GuiChaosTablet extends GuiScreen {

    private final EntityPlayer player;
    /**
     * Stays null when the player lacks the capability until the build method puts in a new
     * instance; the click handler, the draw method and saveAndSync each check for null before
     * using it.
     */
    private ChaosProperties props; // 本地状态

    // 控件
    private GuiSlider sliderWalk, sliderFly, sliderJump;
    private GuiSlider sliderMelee, sliderRanged, sliderMagic;
    /**
     * Each toggle is kept as a field so the click handler can rewrite its label in place without
     * rebuilding the control list.
     */
    private GuiButton btnVision, btnFly, btnBreath, btnFire, btnKnockback, btnFall, btnFeeder, btnRadar, btnExplosion, btnNoDrift;

    public GuiChaosTablet(EntityPlayer player) {
        this.player = player;
        // Read only when present; otherwise props is left null here and filled in later by the
        // build method.
        if (player.hasCapability(ChaosCapabilityProvider.CHAOS_PROP, null)) {
            props = player.getCapability(ChaosCapabilityProvider.CHAOS_PROP, null);
        }
    }

    @Override
    public void func_73866_w_() {
        // Clearing first stops repeated builds from stacking duplicate controls in the list.
        this.field_146292_n.clear();
        if (props == null) props = new ChaosProperties();

        // 左侧滑块组
        int col1 = this.field_146294_l / 2 - 240;
        // Three columns 160 apart around the horizontal centre: with field_146294_l of 480, col1
        // is 0, col2 is 160 and col3 is 320, which leaves a 10-pixel gap after each 150-wide
        // control.
        int col2 = this.field_146294_l / 2 - 80;
        int col3 = this.field_146294_l / 2 + 80;
        // startY sits 100 above the vertical middle and rows step by 25, so the seventh toggle row
        // at startY + 150 ends 70 below the middle.
        int startY = this.field_146295_m / 2 - 100;

        // 滑块初始化 (读取 Config 上限)
        sliderWalk = new GuiSlider(1, col1, startY, 150, 20, I18n.func_135052_a("gui.chaos_tablet.walk_speed") + ": ", "", 0.0, ChaosTabletConfig.sliders.maxWalkSpeed, props.walkSpeed, true, true);
        sliderFly = new GuiSlider(2, col1, startY + 25, 150, 20, I18n.func_135052_a("gui.chaos_tablet.fly_speed") + ": ", "", 0.0, ChaosTabletConfig.sliders.maxFlySpeed, props.flySpeed, true, true);
        // The jump height range starts at 1.0, while every other slider starts at 0.0.
        sliderJump = new GuiSlider(3, col1, startY + 50, 150, 20, I18n.func_135052_a("gui.chaos_tablet.jump_height") + ": ", "", 1.0, ChaosTabletConfig.sliders.maxJumpHeight, props.jumpHeight, true, true);

        // Armor fractions are shown as percentages: a stored 0.35 puts the slider at 35 on a scale
        // up to maxMeleeArmor * 100, and the draw method divides by 100 to store it back.
        sliderMelee = new GuiSlider(4, col1, startY + 75, 150, 20, I18n.func_135052_a("gui.chaos_tablet.melee_armor") + ": ", "%", 0.0, ChaosTabletConfig.sliders.maxMeleeArmor * 100, props.meleeArmor * 100, true, true);
        sliderRanged = new GuiSlider(5, col1, startY + 100, 150, 20, I18n.func_135052_a("gui.chaos_tablet.ranged_armor") + ": ", "%", 0.0, ChaosTabletConfig.sliders.maxRangedArmor * 100, props.rangedArmor * 100, true, true);
        sliderMagic = new GuiSlider(6, col1, startY + 125, 150, 20, I18n.func_135052_a("gui.chaos_tablet.magic_armor") + ": ", "%", 0.0, ChaosTabletConfig.sliders.maxMagicArmor * 100, props.magicArmor * 100, true, true);

        // 右侧开关组 (ID 8+ 防止与滑块冲突)
        int btnId = 8;
        // Ids are handed out in creation order, 8 through 17, and the click handler matches those
        // exact numbers, so reordering these lines or inserting a button changes which flag each
        // click flips.
        btnVision = new GuiButton(btnId++, col2, startY, 150, 20, getBtnText("gui.chaos_tablet.night_vision", props.nightVision));
        btnFly = new GuiButton(btnId++, col2, startY + 25, 150, 20, getBtnText("gui.chaos_tablet.allow_flying", props.allowFlying));
        btnBreath = new GuiButton(btnId++, col2, startY + 50, 150, 20, getBtnText("gui.chaos_tablet.water_breathing", props.waterBreathing));
        btnFire = new GuiButton(btnId++, col2, startY + 75, 150, 20, getBtnText("gui.chaos_tablet.fire_resistance", props.fireResistance));
        btnKnockback = new GuiButton(btnId++, col2, startY + 100, 150, 20, getBtnText("gui.chaos_tablet.no_knockback", props.noKnockback));
        btnFall = new GuiButton(btnId++, col2, startY + 125, 150, 20, getBtnText("gui.chaos_tablet.no_fall_damage", props.noFallDamage));
        btnFeeder = new GuiButton(btnId++, col2, startY + 150, 150, 20, getBtnText("gui.chaos_tablet.auto_feeder", props.autoFeeder));

        // 第三列开关
        btnExplosion = new GuiButton(btnId++, col3, startY, 150, 20, getBtnText("gui.chaos_tablet.explosion_immunity", props.explosionImmunity));
        btnNoDrift = new GuiButton(btnId++, col3, startY + 25, 150, 20, getBtnText("gui.chaos_tablet.no_fly_drift", props.noFlyDrift));
        btnRadar = new GuiButton(btnId++, col3, startY + 50, 150, 20, getBtnText("gui.chaos_tablet.entity_radar", props.entityRadar));

        // The click handler matches controls by id, not by their position in this list.
        this.field_146292_n.add(sliderWalk); this.field_146292_n.add(sliderFly); this.field_146292_n.add(sliderJump);
        this.field_146292_n.add(sliderMelee); this.field_146292_n.add(sliderRanged); this.field_146292_n.add(sliderMagic);
        this.field_146292_n.add(btnVision); this.field_146292_n.add(btnFly); this.field_146292_n.add(btnBreath);
        this.field_146292_n.add(btnFire); this.field_146292_n.add(btnKnockback); this.field_146292_n.add(btnFall); this.field_146292_n.add(btnFeeder);
        this.field_146292_n.add(btnExplosion); this.field_146292_n.add(btnNoDrift); this.field_146292_n.add(btnRadar);
    }

    // 辅助方法：生成 "名称: 开/关" 文本
    private String getBtnText(String key, boolean val) {
        // Both the label key and the on/off word go through I18n, so the result reads as the
        // translated name, a colon, then the translated state.
        String state = val ? I18n.func_135052_a("gui.chaos_tablet.on") : I18n.func_135052_a("gui.chaos_tablet.off");
        return I18n.func_135052_a(key) + ": " + state;
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // Without props there is nothing to toggle or send.
        if (props == null) return;

        // Each branch flips one flag and rebuilds only that button's label from the new value,
        // which keeps the text in step with the stored state.
        if (button.field_146127_k == 8) { props.nightVision = !props.nightVision; btnVision.field_146126_j = getBtnText("gui.chaos_tablet.night_vision", props.nightVision); }
        if (button.field_146127_k == 9) { props.allowFlying = !props.allowFlying; btnFly.field_146126_j = getBtnText("gui.chaos_tablet.allow_flying", props.allowFlying); }
        if (button.field_146127_k == 10) { props.waterBreathing = !props.waterBreathing; btnBreath.field_146126_j = getBtnText("gui.chaos_tablet.water_breathing", props.waterBreathing); }
        if (button.field_146127_k == 11) { props.fireResistance = !props.fireResistance; btnFire.field_146126_j = getBtnText("gui.chaos_tablet.fire_resistance", props.fireResistance); }
        if (button.field_146127_k == 12) { props.noKnockback = !props.noKnockback; btnKnockback.field_146126_j = getBtnText("gui.chaos_tablet.no_knockback", props.noKnockback); }
        if (button.field_146127_k == 13) { props.noFallDamage = !props.noFallDamage; btnFall.field_146126_j = getBtnText("gui.chaos_tablet.no_fall_damage", props.noFallDamage); }
        if (button.field_146127_k == 14) { props.autoFeeder = !props.autoFeeder; btnFeeder.field_146126_j = getBtnText("gui.chaos_tablet.auto_feeder", props.autoFeeder); }
        if (button.field_146127_k == 15) { props.explosionImmunity = !props.explosionImmunity; btnExplosion.field_146126_j = getBtnText("gui.chaos_tablet.explosion_immunity", props.explosionImmunity); }
        if (button.field_146127_k == 16) { props.noFlyDrift = !props.noFlyDrift; btnNoDrift.field_146126_j = getBtnText("gui.chaos_tablet.no_fly_drift", props.noFlyDrift); }
        if (button.field_146127_k == 17) { props.entityRadar = !props.entityRadar; btnRadar.field_146126_j = getBtnText("gui.chaos_tablet.entity_radar", props.entityRadar); }

        // Runs after every click, even one whose id matched none of the branches, and also sends
        // the slider values last copied by the draw method.
        saveAndSync();
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        this.func_73732_a(this.field_146289_q, I18n.func_135052_a("gui.chaos_tablet.title"), this.field_146294_l / 2, 20, 0xFFFFFF);

        // The sliders are null until the build method has run, so values are copied only once
        // every slider exists. This copy on each draw is the only place slider moves reach props.
        if (props != null && sliderWalk != null && sliderFly != null && sliderJump != null && sliderMelee != null
                && sliderRanged != null && sliderMagic != null) {
            props.walkSpeed = (float) sliderWalk.getValue();
            props.flySpeed = (float) sliderFly.getValue();
            props.jumpHeight = (float) sliderJump.getValue();
            // Cast before dividing, so a slider reading of 35 becomes 0.35F.
            props.meleeArmor = (float) sliderMelee.getValue() / 100.0F;
            props.rangedArmor = (float) sliderRanged.getValue() / 100.0F;
            props.magicArmor = (float) sliderMagic.getValue() / 100.0F;
        }
        // Called after the title and the copy, so the superclass draws the controls on top.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    /**
     * Sends the final state on close, which is how slider changes made after the last toggle click
     * reach the server.
     */
    @Override
    public void func_146281_b() { saveAndSync(); }

    private void saveAndSync() {
        // The capability check keeps the fallback instance, created for a player without the
        // capability, from being sent.
        if (props != null && player.hasCapability(ChaosCapabilityProvider.CHAOS_PROP, null)) {
            ChaosNetworkHandler.INSTANCE.sendToServer(new PacketUpdateChaosSettings(props));
        }
    }
    /**
     * Returns false on every call, replacing the GuiScreen default.
     */
    @Override
    public boolean func_73868_f() { return false; }
}
