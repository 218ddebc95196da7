package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Visitor of the emoji found in a text: applySpan is called for each emoji (start and end are
 * offsets in the text) and returns whether to go on; getSpannable gives the result.
 */
public interface SpanCallback {
    Object getSpannable();

    boolean applySpan(CharSequence text, int start, int end, EmojiMetadata metadata);
}
