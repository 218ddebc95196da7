package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Property keys in JSON representation.
 */
public abstract class PropertyKeys {
    /**
     * Holds these six JSON key names in this order, passed through TaggedHolder.quoteJsonStrings.
     */
    public static final TaggedHolder keys = TaggedHolder.quoteJsonStrings(
            "nm",
            "c",
            "o",
            "fillEnabled",
            "r",
            "hd");
}
