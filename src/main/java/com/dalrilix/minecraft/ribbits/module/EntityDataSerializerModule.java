package com.dalrilix.minecraft.ribbits.module;

import com.dalrilix.minecraft.ribbits.data.RibbitData;

import net.minecraft.network.syncher.EntityDataSerializer;

/**
 * The mod's entity data serializers; each platform registers them.
 */
public final class EntityDataSerializerModule {
    /**
     * Wraps RibbitData's codec; the test expects this very instance registered as
     * ribbits:ribbit_data.
     */
    public static final EntityDataSerializer<RibbitData> RIBBIT_DATA_SERIALIZER = EntityDataSerializer.forValueType(RibbitData.STREAM_CODEC);
}
