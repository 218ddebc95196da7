package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Span marking the text range of one emoji with that emoji's metadata.
 */
public final class EmojiSpan {
    public final EmojiMetadata metadata;

    public EmojiSpan(EmojiMetadata metadata) {
        this.metadata = metadata;
    }
}
