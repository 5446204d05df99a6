// Stand-in for Minecraft: takes what a frame draws.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

public interface SubmitNodeCollector {
    void submitItem(PoseStack poseStack, int light, int overlay, int outlineColor);
}
