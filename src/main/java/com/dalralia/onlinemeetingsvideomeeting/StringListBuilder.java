/*
 * Builder for StringListMessage that hands the default instance to GeneratedMessageBuilder and
 * adds nothing else.
 */
package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Builder of StringListMessage.
 */
public final class StringListBuilder extends GeneratedMessageBuilder {
    public StringListBuilder(StringListMessage defaultInstance) {
        super(defaultInstance);
    }
}
