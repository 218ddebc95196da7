package com.dalralia.onlinemeetingsvideomeeting;

import android.text.SpannableStringBuilder;

/**
 * Text with emoji spans, built from the original text.
 */
public final class EmojiSpannableBuilder extends SpannableStringBuilder {

    public EmojiSpannableBuilder(CharSequence text) {
        super(text);
    }
}
