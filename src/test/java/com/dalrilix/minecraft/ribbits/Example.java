/*
 * Finds each entrypoint class by matching text in fabric.mod.json read from the classpath, and
 * builds it through its public no-argument constructor. It then runs the main initializer and
 * shows the screen made by the modmenu entrypoint's factory.
 */
package com.dalrilix.minecraft.ribbits;

import com.terraformersmc.modmenu.api.ModMenuApi;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.fabricmc.api.ModInitializer;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;

/**
 * Does the loader's part: creates the entrypoints that fabric.mod.json names and runs the main one.
 * Then opens the Mod Menu config screen.
 */
public class Example {
    public static Object entrypoint(String key) throws Exception {
        String json = new String(Example.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        // Matches the key, a colon, one space and an array whose first element is a plain string;
        // for "main": ["a.B"], group 1 is a.B.
        Matcher m = Pattern.compile("\"" + key + "\": \\[\"([^\"]+)\"").matcher(json);
        // If nothing matches, group(1) below throws IllegalStateException.
        m.find();
        return Class.forName(m.group(1)).getConstructor().newInstance();
    }

    public static void main(String[] args) throws Exception {
        ((ModInitializer) entrypoint("main")).onInitialize();
        System.out.println("Main entrypoint ran; registered " + BuiltInRegistries.ENTITY_TYPE.keySet() + BuiltInRegistries.ITEM.keySet());
        // The parent is null, so closing this screen leaves no screen set.
        Minecraft.getInstance().setScreen(((ModMenuApi) entrypoint("modmenu")).getModConfigScreenFactory().create(null));
        System.out.println("Mod Menu opened " + Minecraft.getInstance().screen.getClass().getSimpleName());
    }
}
