// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class Screen {
    protected Minecraft minecraft;

    /**
     * Drops the title; Minecraft's Screen keeps it.
     */
    protected Screen(Component title) {}
    public void init(Minecraft minecraft) { this.minecraft = minecraft; }
    public void onClose() { minecraft.setScreen(null); }
}
