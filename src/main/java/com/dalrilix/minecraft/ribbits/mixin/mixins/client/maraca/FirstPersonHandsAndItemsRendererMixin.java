/*
 * Takes over first-person rendering of a hand holding the maraca while that hand is using it. The
 * injection runs just after submitArmWithItem pushes the pose stack. It applies the vanilla arm
 * transform and then MaracaInHandRenderer's transform, submits that hand's item render state, pops
 * the pose and cancels. Vanilla's item transforms for that hand are skipped. Any other item or
 * state falls through to vanilla unchanged.
 */
package com.dalrilix.minecraft.ribbits.mixin.mixins.client.maraca;

import com.mojang.blaze3d.vertex.PoseStack;
import com.dalrilix.minecraft.ribbits.client.render.MaracaInHandRenderer;
import com.dalrilix.minecraft.ribbits.module.ItemModule;

import net.minecraft.client.renderer.FirstPersonHandsAndItemsRenderer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.state.level.FirstPersonHandsAndItemsRenderState;
import net.minecraft.client.renderer.state.level.PlayerRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Renders the maraca in first person.
 */
@Mixin(value = FirstPersonHandsAndItemsRenderer.class)
public abstract class FirstPersonHandsAndItemsRendererMixin {
    /**
     * Shadow of the renderer's own arm transform, so the maraca path starts from the same arm
     * placement as vanilla.
     */
    @Shadow
    protected abstract void applyItemArmTransform(PoseStack poseStack, HumanoidArm arm, float inverseArmHeight);

    @Inject(
        method = "submitArmWithItem",
        at = @At(
            value = "INVOKE",
            target = "Lcom/mojang/blaze3d/vertex/PoseStack;pushPose()V",
            shift = At.Shift.AFTER
        ),
        cancellable = true
    )
    private void ribbits$submitArmWithItem(
        PlayerRenderState playerState,
        FirstPersonHandsAndItemsRenderState state,
        float partialTick,
        float xRot,
        InteractionHand hand,
        float attack,
        ItemStack handItem,
        float inverseArmHeight,
        PoseStack poseStack,
        SubmitNodeCollector submitNodeCollector,
        int packedLight,
        CallbackInfo ci
    ) {
        AvatarRenderState avatar = playerState.avatarRenderState;
        // A null avatar state or any other item leaves the vanilla path untouched.
        if (avatar == null || !handItem.is(ItemModule.MARACA.get())) {
            return;
        }

        // Only apply while the maraca is being used in this hand
        if (!avatar.isUsingItem || state.useItemRemainingTicks <= 0 || avatar.useItemHand != hand) {
            return;
        }

        boolean isMainHand = hand == InteractionHand.MAIN_HAND;
        // The off hand is drawn on the arm opposite the player's main arm, so for a left-handed
        // player the main hand uses the left arm.
        HumanoidArm arm = isMainHand ? avatar.mainArm : avatar.mainArm.getOpposite();

        this.applyItemArmTransform(poseStack, arm, inverseArmHeight);
        MaracaInHandRenderer.applyMaracaTransform(poseStack, partialTick, arm, handItem, inverseArmHeight);

        (isMainHand ? state.mainHandRenderState : state.offHandRenderState)
            .submit(poseStack, submitNodeCollector, packedLight, OverlayTexture.NO_OVERLAY, 0);

        // Cancelling skips vanilla's own popPose, so this pop matches the pushPose right before
        // the injection point and keeps the stack balanced.
        poseStack.popPose();
        ci.cancel();
    }
}
