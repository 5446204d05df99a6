// Stand-in for Fabric API: keeps each serializer under its id.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.network.syncher.EntityDataSerializer;
import net.minecraft.resources.Identifier;

public final class FabricEntityDataRegistry {
    private static final Map<Identifier, EntityDataSerializer<?>> SERIALIZERS = new HashMap<>();

    public static void register(Identifier id, EntityDataSerializer<?> serializer) { SERIALIZERS.put(id, serializer); }
    public static EntityDataSerializer<?> get(Identifier id) { return SERIALIZERS.get(id); }
}
