package com.dalralia.onlinemeetingsvideomeeting;

import android.widget.TextView;

/**
 * Text helpers of the event trackers.
 */
public final class TextHelper {

    private TextHelper() {
    }

    public static boolean contains(String text, String part) {
        return text != null && part != null && text.contains(part);
    }

    /**
     * The view's text, "" when it has none.
     */
    public static String getText(TextView view) {
        CharSequence text = view.getText();
        return text != null ? text.toString() : "";
    }
}
