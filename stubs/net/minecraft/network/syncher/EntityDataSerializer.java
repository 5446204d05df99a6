// Stand-in for Minecraft.
package net.minecraft.network.syncher;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.StreamCodec;

public interface EntityDataSerializer<T> {
    /**
     * Ignores the codec, unlike Minecraft's.
     */
    static <T> EntityDataSerializer<T> forValueType(StreamCodec<? super ByteBuf, T> codec) { return new EntityDataSerializer<>() {}; }
}
