/*
 * Gives Mod Menu a config screen factory for this mod, which is the RibbitsConfigScreen create
 * method passed as a method reference.
 */
package com.dalrilix.minecraft.ribbits.fabric.compat;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;
import com.dalrilix.minecraft.ribbits.client.screen.RibbitsConfigScreen;

/**
 * Mod Menu compat entrypoint.
 */
public class ModMenuCompat implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return RibbitsConfigScreen::create;
    }
}
