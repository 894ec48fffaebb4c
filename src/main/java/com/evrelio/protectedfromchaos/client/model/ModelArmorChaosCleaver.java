/*
 * Draws the chaos cleaver armor as a biped model with two extra wing planes and two horn plates.
 * There are two shared instances: the full set with expand 1.0, and a legs variant with expand 0.5
 * whose body and leg boxes read texture rows 32 lower. update must be called with the slot being
 * drawn before each render. It records which slots hold ChaosCleaverArmor and shows only the parts
 * that belong to that slot. The render method then binds the armor texture, hangs the wings on
 * field_78115_e as children when not flying, and draws the base model. After that it draws the
 * horns, and while flying the flapping wings, each with its own texture.
 */
package com.evrelio.protectedfromchaos.client.model;

import com.evrelio.protectedfromchaos.armor.ChaosCleaverArmor;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelArmorChaosCleaver extends ModelBiped {
    private static final ResourceLocation TEXTURE = new ResourceLocation("protectedfromchaos", "textures/models/armor/chaos_cleaver_armor.png");
    private static final ResourceLocation LEG_TEXTURE = new ResourceLocation("protectedfromchaos", "textures/models/armor/chaos_cleaver_legs.png");
    private static final ResourceLocation WING_TEXTURE = new ResourceLocation("protectedfromchaos", "textures/models/armor/chaos_cleaver_wing.png");
    private static final ResourceLocation HORN_TEXTURE = new ResourceLocation("protectedfromchaos", "textures/models/armor/chaos_cleaver_horns.png");

    /**
     * Shared by every wearer; update overwrites its slot and visibility state, so it reflects only
     * the last update call.
     */
    public static final ModelArmorChaosCleaver ARMOR_MODEL = new ModelArmorChaosCleaver(1.0F);
    /**
     * setLegs runs after the constructor and replaces the renderers in field_78115_e,
     * field_178721_j and field_178722_k with versions that read the lower texture rows.
     */
    public static final ModelArmorChaosCleaver LEG_MODEL = new ModelArmorChaosCleaver(0.5F).setLegs(true);

    /**
     * The render method binds LEG_TEXTURE instead of TEXTURE when this is true.
     */
    private boolean legs = false;
    /**
     * The slot from the last update call; the render method reads it to decide whether to draw
     * horns and wings.
     */
    private EntityEquipmentSlot currentSlot = EntityEquipmentSlot.HEAD;

    /**
     * These four flags are set by update and are true only when that equipment slot holds a
     * ChaosCleaverArmor item.
     */
    private boolean hasHelmet;

    private boolean hasChestplate;

    private boolean hasLeggings;

    private boolean hasBoots;

    /**
     * Kept because setLegs rebuilds boxes after the superclass constructor has already used this
     * value.
     */
    private float expand;

    public ModelRenderer leftWing;
    public ModelRenderer rightWing;
    public ModelRenderer hornLeft;
    public ModelRenderer hornRight;

    public ModelArmorChaosCleaver(float expand) {
        // The texture sheet is 64 by 64, and the superclass builds the standard parts with this
        // expand.
        super(expand, 0.0F, 64, 64);
        this.expand = expand;

        // 初始化头饰层，纹理坐标 (32, 0)
        this.field_178720_f = new ModelRenderer(this, 32, 0);
        // 给头饰层也添加expand值
        this.field_178720_f.func_78790_a(-4F, -8F, -4F, 8, 8, 8, expand * 0.5F);
        this.field_178720_f.func_78793_a(0.0F, 0.0F, 0.0F);
        // 确保身体的子模型列表存在，用于挂载翅膀
        if (this.field_78115_e.field_78805_m == null) {
            this.field_78115_e.field_78805_m = new ArrayList<>();
        }

        // 初始化翅膀和角模型
        createWings();
        // Both are built after the field_78115_e child list exists, but neither is attached here;
        // the render method attaches the wings.
        createHorns();
    }


    /**
     * 创建角模型
     */
    private void createHorns() {
        // 创建左角，纹理坐标 (0, 0)
        this.hornLeft = new ModelRenderer(this, 0, 0);
        // The box runs from x -20 to -3 around a pivot at -4, so the 17-wide plate sticks out to
        // the left; the right horn mirrors it from 5 to 22 around a pivot at 4.
        this.hornLeft.func_78790_a(-20F, -19F, -0.5F, 17, 21, 1, 0.0F);
        // 角的位置：在头部左侧
        this.hornLeft.func_78793_a(-4.0F, -8.0F, -2.0F);
        this.hornLeft.field_78795_f = 0.1F; // 稍微向前倾斜
        this.hornLeft.field_78796_g = 0.05F; // 稍微向内收拢，更贴近头部

        // 创建右角，纹理坐标 (0, 22)
        this.hornRight = new ModelRenderer(this, 0, 22);
        this.hornRight.func_78790_a(5F, -19F, -0.5F, 17, 21, 1, 0.0F);
        // 角的位置：在头部右侧
        this.hornRight.func_78793_a(4.0F, -8.0F, -2.0F);
        this.hornRight.field_78795_f = 0.1F; // 稍微向前倾斜
        this.hornRight.field_78796_g = -0.05F; // 稍微向内收拢，更贴近头部
    }

    /**
     * 创建翅膀模型
     */
    private void createWings() {
        // 创建左翅膀，纹理坐标 (0, 0)
        this.leftWing = new ModelRenderer(this, 0, 0);
        this.leftWing.field_78809_i = true; // 左翅膀镜像显示
        // 翅膀是平面对象：高度32，宽度0（在X轴方向）
        this.leftWing.func_78793_a(-1.5F, 0.0F, 3.0F);
        // 54度 ≈ 0.94弧度，绕Y轴旋转使翅膀向左侧贴合身体
        this.leftWing.field_78796_g = 0.9424778F;
        // A zero-width box gives a flat 32 by 32 plane in Y and Z, running from -15.6 to 16.4
        // vertically around the pivot.
        this.leftWing.func_78789_a(0.0F, -15.6F, 0.0F, 0, 32, 32);

        // 创建右翅膀，纹理坐标 (0, 0)
        this.rightWing = new ModelRenderer(this, 0, 0);
        // 翅膀是平面对象：高度32，宽度0（在X轴方向）
        this.rightWing.func_78793_a(1.5F, 0.0F, 3.0F);
        // 54度 ≈ 0.94弧度，绕Y轴旋转使翅膀向右侧贴合身体
        this.rightWing.field_78796_g = -0.9424778F;
        this.rightWing.func_78789_a(0.0F, -15.6F, 0.0F, 0, 32, 32);
    }

    /**
     * Rebuilds field_78115_e and both leg renderers, shifting the texture v by 32 when isLegs is
     * true, so the body reads from (16, 48) instead of (16, 16). It returns this so it can chain
     * off the constructor.
     */
    public ModelArmorChaosCleaver setLegs(boolean isLegs) {
        this.legs = isLegs;
        int legOffset = isLegs ? 32 : 0;
        this.field_78115_e = new ModelRenderer(this, 16, 16 + legOffset);
        this.field_78115_e.func_78790_a(-4f, 0f, -2f, 8, 12, 4, expand);
        this.field_78115_e.func_78793_a(0f, 0f, 0f);
        // 新的身体模型同样需要子模型列表
        if (this.field_78115_e.field_78805_m == null) {
            this.field_78115_e.field_78805_m = new ArrayList<>();
        }

        this.field_178721_j = new ModelRenderer(this, 0, 16 + legOffset);
        this.field_178721_j.func_78790_a(-2f, 0f, -2f, 4, 12, 4, expand);
        // The leg pivots sit 1.9 either side of centre and 12 down.
        this.field_178721_j.func_78793_a(-1.9f, 12f, 0f);

        this.field_178722_k = new ModelRenderer(this, 0, 16 + legOffset);
        this.field_178722_k.field_78809_i = true;
        this.field_178722_k.func_78790_a(-2f, 0f, -2f, 4, 12, 4, expand);
        this.field_178722_k.func_78793_a(1.9f, 12f, 0f);
        return this;
    }

    /**
     * Only the LEGS slot uses the legs variant; HEAD, CHEST and FEET all share ARMOR_MODEL.
     */
    public static ModelArmorChaosCleaver getModel(EntityEquipmentSlot slot) {
        return slot == EntityEquipmentSlot.LEGS ? LEG_MODEL : ARMOR_MODEL;
    }

    public void update(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot) {
        // Must come before each render: the model is shared, so slot and visibility left from
        // another wearer or slot would otherwise carry over.
        this.currentSlot = slot;

        // 检查装备状态
        ItemStack helmet = living.func_184582_a(EntityEquipmentSlot.HEAD);
        ItemStack chestplate = living.func_184582_a(EntityEquipmentSlot.CHEST);
        ItemStack leggings = living.func_184582_a(EntityEquipmentSlot.LEGS);
        ItemStack boots = living.func_184582_a(EntityEquipmentSlot.FEET);

        // A slot counts only if it holds a non-empty stack whose item is a ChaosCleaverArmor; any
        // other item counts as absent.
        this.hasHelmet = !helmet.func_190926_b() && helmet.func_77973_b() instanceof ChaosCleaverArmor;
        this.hasChestplate = !chestplate.func_190926_b() && chestplate.func_77973_b() instanceof ChaosCleaverArmor;
        this.hasLeggings = !leggings.func_190926_b() && leggings.func_77973_b() instanceof ChaosCleaverArmor;
        this.hasBoots = !boots.func_190926_b() && boots.func_77973_b() instanceof ChaosCleaverArmor;

        // 设置模型可见性
        this.field_78116_c.field_78806_j = this.hasHelmet && (slot == EntityEquipmentSlot.HEAD);
        this.field_178720_f.field_78806_j = this.hasHelmet && (slot == EntityEquipmentSlot.HEAD);
        this.field_78115_e.field_78806_j = (this.hasChestplate || this.hasLeggings) && (slot == EntityEquipmentSlot.CHEST || slot == EntityEquipmentSlot.LEGS);
        this.field_178723_h.field_78806_j = this.hasChestplate && (slot == EntityEquipmentSlot.CHEST);
        this.field_178724_i.field_78806_j = this.hasChestplate && (slot == EntityEquipmentSlot.CHEST);
        this.field_178721_j.field_78806_j = (this.hasLeggings || this.hasBoots) && (slot == EntityEquipmentSlot.LEGS || slot == EntityEquipmentSlot.FEET);
        this.field_178722_k.field_78806_j = (this.hasLeggings || this.hasBoots) && (slot == EntityEquipmentSlot.LEGS || slot == EntityEquipmentSlot.FEET);

        // 翅膀显示逻辑：只有装备胸甲且在胸甲槽位渲染时才显示
        if (this.leftWing != null) {
            this.leftWing.field_78806_j = this.hasChestplate && (slot == EntityEquipmentSlot.CHEST);
        }
        if (this.rightWing != null) {
            this.rightWing.field_78806_j = this.hasChestplate && (slot == EntityEquipmentSlot.CHEST);
        }

        // 角显示逻辑：只有装备头盔且在头槽位渲染时才显示
        if (this.hornLeft != null) {
            this.hornLeft.field_78806_j = this.hasHelmet && (slot == EntityEquipmentSlot.HEAD);
        }
        if (this.hornRight != null) {
            this.hornRight.field_78806_j = this.hasHelmet && (slot == EntityEquipmentSlot.HEAD);
        }

        // 设置其他属性
        this.field_78117_n = living.func_70093_af();
        this.field_78093_q = living.func_184218_aH();
        this.field_78091_s = living.func_70631_g_();
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        Minecraft mc = Minecraft.func_71410_x();
        // With no client instance there is no texture manager to bind with, so nothing is drawn.
        if (mc == null) return;

        // 如果entity为null，使用原版方式渲染（用于物品渲染）
        if (entity == null) {
            // This path binds no texture and skips wings and horns, drawing only the parts that
            // update left visible.
            if (this.field_78116_c.field_78806_j) this.field_78116_c.func_78785_a(scale);
            if (this.field_178720_f.field_78806_j) this.field_178720_f.func_78785_a(scale);
            if (this.field_78115_e.field_78806_j) this.field_78115_e.func_78785_a(scale);
            if (this.field_178723_h.field_78806_j) this.field_178723_h.func_78785_a(scale);
            if (this.field_178724_i.field_78806_j) this.field_178724_i.func_78785_a(scale);
            if (this.field_178721_j.field_78806_j) this.field_178721_j.func_78785_a(scale);
            if (this.field_178722_k.field_78806_j) this.field_178722_k.func_78785_a(scale);
            return;
        }

        // 检查是否是飞行状态：只有玩家才有飞行能力
        boolean isFlying = false;
        // Non-player entities are never treated as flying, so for them the wings stay attached to
        // field_78115_e.
        if (entity instanceof EntityPlayer) {
            isFlying = ((EntityPlayer) entity).field_71075_bZ.field_75100_b;
        }

        // 绑定相应的纹理
        if (this.legs) {
            mc.func_110434_K().func_110577_a(LEG_TEXTURE);
        } else {
            mc.func_110434_K().func_110577_a(TEXTURE);
        }

        // 在渲染前把翅膀挂到身体上，翅膀只在胸甲槽位显示（飞行时由下方单独渲染）
        if (this.hasChestplate && this.currentSlot == EntityEquipmentSlot.CHEST && !isFlying) {
            // 确保身体的子模型列表已初始化
            if (this.field_78115_e.field_78805_m == null) {
                this.field_78115_e.field_78805_m = new ArrayList<>();
            }
            // 只在需要时添加翅膀（检查是否已经添加过）
            // 使用leftWing作为标记来判断是否已经添加
            if (this.field_78115_e.field_78805_m.isEmpty() || this.field_78115_e.field_78805_m.get(0) != this.leftWing) {
                // 清空列表并重新添加（确保只有两个翅膀）
                this.field_78115_e.field_78805_m.clear();
                // Together with the first-child check, this keeps the list at exactly these two
                // wings instead of adding them again on every frame.
                this.field_78115_e.field_78805_m.add(this.leftWing);
                this.field_78115_e.field_78805_m.add(this.rightWing);
            }
        } else {
            // 如果不在胸甲槽位或正在飞行，确保没有翅膀
            if (this.field_78115_e.field_78805_m != null) {
                // Clearing here stops wings attached on an earlier CHEST pass from being drawn by
                // the superclass during a HEAD, LEGS or FEET pass, or while flying.
                this.field_78115_e.field_78805_m.clear();
            }
        }

        // 先调用父类的render方法渲染基础模型（身体的子模型包含翅膀）
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

        // 角渲染：只在头部槽位显示
        if (this.hasHelmet && this.currentSlot == EntityEquipmentSlot.HEAD) {
            // The two GlStateManager calls bracket the horn drawing.
            if (this.hornLeft != null && this.hornRight != null) {
                GlStateManager.func_179094_E();

                // 角复制头部的旋转和旋转点，使其跟随头部
                this.hornLeft.field_78795_f = this.field_78116_c.field_78795_f;
                this.hornLeft.field_78796_g = this.field_78116_c.field_78796_g;
                this.hornLeft.field_78808_h = this.field_78116_c.field_78808_h;
                // Copying the pivot as well as the angles puts the horns' origin at the head's
                // pivot, and replaces the pivot and tilt values set in createHorns on every horn
                // render.
                this.hornLeft.field_78800_c = this.field_78116_c.field_78800_c;
                this.hornLeft.field_78797_d = this.field_78116_c.field_78797_d;
                this.hornLeft.field_78798_e = this.field_78116_c.field_78798_e;

                this.hornRight.field_78795_f = this.field_78116_c.field_78795_f;
                this.hornRight.field_78796_g = this.field_78116_c.field_78796_g;
                this.hornRight.field_78808_h = this.field_78116_c.field_78808_h;
                this.hornRight.field_78800_c = this.field_78116_c.field_78800_c;
                this.hornRight.field_78797_d = this.field_78116_c.field_78797_d;
                this.hornRight.field_78798_e = this.field_78116_c.field_78798_e;

                // 渲染角（可见性已经由update方法设置）
                mc.func_110434_K().func_110577_a(HORN_TEXTURE);

                // Drawn after the base model, so the horns use HORN_TEXTURE while the base parts
                // used the armor texture bound earlier.
                this.hornLeft.func_78785_a(scale);
                this.hornRight.func_78785_a(scale);

                GlStateManager.func_179121_F();
            }
        }

        // 只有在飞行状态时才额外渲染翅膀
        if (isFlying && this.hasChestplate && this.currentSlot == EntityEquipmentSlot.CHEST) {
            // The wings are drawn on their own here, not as children of field_78115_e, so they do
            // not take on that part's pose.
            if (this.leftWing != null && this.rightWing != null) {
                GlStateManager.func_179094_E();

                // 绑定翅膀纹理
                mc.func_110434_K().func_110577_a(WING_TEXTURE);

                // 应用翅膀扇动动画
                float wingFlap = (float) Math.sin(ageInTicks * 0.3F) * 0.2F;
                // The resting angles are saved so the wings attached on later non-flying frames
                // keep the angles from createWings.
                float originalLeftRotateAngleY = this.leftWing.field_78796_g;
                float originalRightRotateAngleY = this.rightWing.field_78796_g;
                // wingFlap swings within plus or minus 0.2 radians, one cycle about every 21 ticks
                // (2π / 0.3). At ageInTicks near 5.24 it peaks at 0.2, turning the left wing to
                // 1.142 and the right to -1.142.
                this.leftWing.field_78796_g = 0.9424778F + wingFlap;
                this.rightWing.field_78796_g = -0.9424778F - wingFlap;

                // 分别渲染左右翅膀
                this.leftWing.func_78785_a(scale);
                this.rightWing.func_78785_a(scale);

                // 恢复原始角度
                this.leftWing.field_78796_g = originalLeftRotateAngleY;
                // Putting the angles back after drawing leaves the next frame starting from the
                // resting pose.
                this.rightWing.field_78796_g = originalRightRotateAngleY;

                GlStateManager.func_179121_F();
            }
        }
    }
}
