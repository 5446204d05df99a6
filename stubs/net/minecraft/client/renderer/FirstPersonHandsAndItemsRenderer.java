// Stand-in for Minecraft: the mixin's target.
package net.minecraft.client.renderer;

public class FirstPersonHandsAndItemsRenderer {
}
