/*
 * Holds a Ribbit's instrument as one int, with the stream codec that EntityDataSerializerModule
 * wraps.
 */
package com.dalrilix.minecraft.ribbits.data;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

/**
 * What a Ribbit carries and syncs: its instrument.
 */
public record RibbitData(int instrument) {
    /**
     * VarInt encoding; decoding hands the int it reads to the record constructor.
     */
    public static final StreamCodec<ByteBuf, RibbitData> STREAM_CODEC = StreamCodec.composite(
        ByteBufCodecs.VAR_INT, RibbitData::instrument,
        RibbitData::new
    );
}
