/*
 * Registers the shared Ribbit data serializer with Fabric's entity data registry under the fixed
 * id ribbits:ribbit_data, so entity data of that type has a registered serializer to sync with.
 */
package com.dalrilix.minecraft.ribbits.fabric.module;

import com.dalrilix.minecraft.ribbits.module.EntityDataSerializerModule;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityDataRegistry;
import net.minecraft.resources.Identifier;

public class EntityDataSerializerModuleFabric {
    /**
     * Initialize the Ribbits data serializers on the Fabric platform.
     */
    public static void init() {
        FabricEntityDataRegistry.register(
            Identifier.fromNamespaceAndPath("ribbits", "ribbit_data"),
            EntityDataSerializerModule.RIBBIT_DATA_SERIALIZER
        );
    }
}
