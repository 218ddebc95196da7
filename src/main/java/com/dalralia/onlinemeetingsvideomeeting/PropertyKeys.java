package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Property keys in JSON representation.
 */
public abstract class PropertyKeys {
    /**
     * Holds these six JSON key names in this order, passed through ChannelInitializer.quoteJsonStrings.
     */
    public static final ChannelInitializer keys = ChannelInitializer.quoteJsonStrings(
            "nm",
            "c",
            "o",
            "fillEnabled",
            "r",
            "hd");
}
