// Stand-in for Minecraft: submits its item.
package net.minecraft.client.renderer.item;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;

public class ItemStackRenderState {
    /**
     * Submits once; Minecraft's submits per layer.
     */
    public void submit(PoseStack poseStack, SubmitNodeCollector collector, int light, int overlay, int outlineColor) {
        collector.submitItem(poseStack, light, overlay, outlineColor);
    }
}
