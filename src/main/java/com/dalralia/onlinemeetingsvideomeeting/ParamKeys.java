/*
 * Holds one shared ChannelInitializer built by quoteJsonStrings from the keys "nm", "hd" and "it".
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class ParamKeys {
    public static final ChannelInitializer KEYS = ChannelInitializer.quoteJsonStrings("nm", "hd", "it");
}
