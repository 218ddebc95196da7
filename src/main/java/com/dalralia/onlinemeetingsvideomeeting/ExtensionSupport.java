package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Checks for messages whose extensions a schema reads.
 */
public final class ExtensionSupport {
    private ExtensionSupport() {
    }

    /** Throws ClassCastException when message is not a lite message. */
    public static oo000OOo checkExtendable(Object message) {
        return (oo000OOo) message;
    }
}
