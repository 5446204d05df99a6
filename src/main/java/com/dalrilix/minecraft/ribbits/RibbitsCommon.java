package com.dalrilix.minecraft.ribbits;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * What the mod shares across platforms.
 */
public final class RibbitsCommon {
    /**
     * One logger named after the mod, shared by every platform's code.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger("Ribbits");
}
