/*
 * Registers, at Fabric initialization, the Ribbit entity type under ribbits:ribbit, then the
 * items, then the entity data serializers.
 */
package com.dalrilix.minecraft.ribbits.fabric;

import com.dalrilix.minecraft.ribbits.entity.RibbitEntity;
import com.dalrilix.minecraft.ribbits.fabric.module.EntityDataSerializerModuleFabric;
import com.dalrilix.minecraft.ribbits.module.ItemModule;

import net.fabricmc.api.ModInitializer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;

/**
 * Fabric main entrypoint.
 */
public class RibbitsFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        // Each create call on this type runs the RibbitEntity constructor.
        Registry.register(BuiltInRegistries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("ribbits", "ribbit"), new EntityType<>(RibbitEntity::new));
        // ItemModule.MARACA can only find the maraca after this call, which the test's start()
        // relies on.
        ItemModule.register();
        EntityDataSerializerModuleFabric.init();
    }
}
