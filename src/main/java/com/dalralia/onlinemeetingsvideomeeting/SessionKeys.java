/*
 * Shared ChannelInitializer built once at class load from five short key strings through
 * quoteJsonStrings.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class SessionKeys {
    public static final ChannelInitializer keys = ChannelInitializer.quoteJsonStrings("nm",
            "p",
            "s",
            "r",
            "hd"
    );

}
