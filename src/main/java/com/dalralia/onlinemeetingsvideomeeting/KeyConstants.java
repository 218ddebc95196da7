/*
 * Holds one shared ChannelInitializer built from the three short keys "nm", "mm" and "hd".
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class KeyConstants {
    public static final ChannelInitializer keys = ChannelInitializer.quoteJsonStrings("nm", "mm", "hd");
}
