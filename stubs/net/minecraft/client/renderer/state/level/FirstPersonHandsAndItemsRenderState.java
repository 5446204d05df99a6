// Stand-in for Minecraft.
package net.minecraft.client.renderer.state.level;

import net.minecraft.client.renderer.item.ItemStackRenderState;

public class FirstPersonHandsAndItemsRenderState {
    public int useItemRemainingTicks;
    public ItemStackRenderState mainHandRenderState = new ItemStackRenderState(), offHandRenderState = new ItemStackRenderState();
}
