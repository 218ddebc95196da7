package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Adds nothing; all behaviour comes from GeneratedMessageBuilder.
 */
public final class DelegatingWrapper extends GeneratedMessageBuilder {
    public DelegatingWrapper(oo000OOo immutableGeneratedExtensionInfo) {
        super(immutableGeneratedExtensionInfo);
    }
}
