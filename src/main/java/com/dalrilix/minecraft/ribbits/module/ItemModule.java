/*
 * Registers the maraca item, whose use runs until released, and exposes a supplier that looks it
 * up in the item registry by the same id.
 */
package com.dalrilix.minecraft.ribbits.module;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The mod's items, registered by the main entrypoint.
 */
public final class ItemModule {
    private static final Identifier MARACA_ID = Identifier.fromNamespaceAndPath("ribbits", "maraca");
    /**
     * Looks the item up on each get, so it finds the maraca only once register() has run.
     */
    public static final Supplier<Item> MARACA = () -> BuiltInRegistries.ITEM.getValue(MARACA_ID);

    public static void register() {
        // The maraca shakes for as long as use is held, as a bow is drawn.
        Registry.register(BuiltInRegistries.ITEM, MARACA_ID, new Item(new Item.Properties()) {
            @Override
            public InteractionResult use(Level level, Player player, InteractionHand hand) {
                // Marks this hand as in use and returns CONSUME, so the item stays in use over the
                // following ticks.
                player.startUsingItem(hand);
                return InteractionResult.CONSUME;
            }

            @Override
            public int getUseDuration(ItemStack stack, LivingEntity entity) {
                // 72000 ticks at 20 per second is one hour, so in practice use ends when the
                // player lets go.
                return 72000;
            }
        });
    }
}
