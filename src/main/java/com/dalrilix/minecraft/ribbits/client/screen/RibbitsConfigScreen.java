package com.dalrilix.minecraft.ribbits.client.screen;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * The mod's config screen. The mod has no settings yet, so it holds none.
 */
public class RibbitsConfigScreen extends Screen {
    /**
     * Kept so that closing returns to the screen that opened this one.
     */
    private final Screen parent;

    /**
     * Private: callers go through create.
     */
    private RibbitsConfigScreen(Screen parent) {
        super(Component.literal("Ribbits"));
        this.parent = parent;
    }

    public static Screen create(Screen parent) {
        return new RibbitsConfigScreen(parent);
    }

    @Override
    public void onClose() {
        this.minecraft.setScreen(this.parent);
    }
}
