/*
 * Lets a TextView's input pass through emoji processing once the EmojiSupport singleton reports
 * load state 1. In edit mode, and in states other than 0, 1 and 3, the input is returned
 * unchanged. In states 0 and 3 the input is also left unchanged, but a FilterInitCallback for this
 * view is registered with EmojiSupport.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class TextViewInputFilter implements InputFilter {
    public FilterInitCallback filterListener;
    public final TextView textView;

    public TextViewInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        CharSequence result;
        TextView textView = this.textView;
        if (textView.isInEditMode()) {
            return charSequence;
        }
        int loadState = EmojiSupport.getInstance().getLoadState();
        if (loadState != 0) {
            if (loadState == 1) {
                // Skip processing when the whole text is being set back unchanged
                if ((i4 != 0 || i3 != 0 || spanned.length() != 0 || charSequence != textView.getText()) && charSequence != null) {
                    // Only the inserted slice is processed. For a source "abc" with i=1 and i2=3,
                    // "bc" is passed on.
                    if (i != 0 || i2 != charSequence.length()) {
                        charSequence = charSequence.subSequence(i, i2);
                    }
                    charSequence = EmojiSupport.getInstance().process(charSequence, 0, charSequence.length());
                }
                result = charSequence;
                return result;
            }
            if (loadState != 3) {
                return charSequence;
            }
        }
        EmojiSupport emojiSupport = EmojiSupport.getInstance();
        // The callback is created on first need and then reused, so each later call registers the
        // same object.
        if (this.filterListener == null) {
            this.filterListener = new FilterInitCallback(textView, this);
        }
        emojiSupport.registerInitCallback(this.filterListener);
        result = charSequence;
        return result;
    }
}
