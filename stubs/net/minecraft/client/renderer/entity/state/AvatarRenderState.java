// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;

public class AvatarRenderState {
    public boolean isUsingItem;
    public InteractionHand useItemHand;
    public HumanoidArm mainArm = HumanoidArm.RIGHT;
}
