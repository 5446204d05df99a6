package com.dalrilix.minecraft.ribbits.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemStack;

/**
 * Shakes a maraca in use in first person.
 */
public final class MaracaInHandRenderer {
    /**
     * Layers a shake that follows the time on the arm transform, mirrored for the left arm.
     */
    public static void applyMaracaTransform(PoseStack poseStack, float partialTick, HumanoidArm arm, ItemStack handItem, float inverseArmHeight) {
        // Whole ticks by the clock plus the partial tick, in double so that the fraction counts.
        float shake = (float) Math.sin((System.currentTimeMillis() / 50L + (double) partialTick) * 1.5);
        // Negated for the left arm so the sideways shake mirrors across the screen.
        float side = arm == HumanoidArm.RIGHT ? 1.0F : -1.0F;
        // Shake runs from -1 to 1: sideways up to 0.03 either way, upward 0 to 0.04, never down.
        poseStack.translate(side * 0.03F * shake, 0.04F * Math.abs(shake), 0.0F);
    }
}
