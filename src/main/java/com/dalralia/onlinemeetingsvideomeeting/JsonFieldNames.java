/*
 * Exposes one shared ChannelInitializer built by quoteJsonStrings from "nm", "r" and "hd".
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class JsonFieldNames {

    public static final ChannelInitializer fieldNames = ChannelInitializer.quoteJsonStrings("nm", "r", "hd");
}
