/*
 * Static pass-throughs to TextView for break strategy, hyphenation frequency, and compound
 * drawable tint list and mode. Each method forwards its arguments unchanged or returns the
 * TextView's own value, with no API-level checks. The class is abstract and declares no abstract
 * members, so it cannot be instantiated directly.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.TextView;

public abstract class TextViewHelper {

    /**
     * The int is handed straight to TextView; no range check is done here.
     */
    public static void setBreakStrategy(TextView textView, int breakStrategy) {
        textView.setBreakStrategy(breakStrategy);
    }

    public static void setHyphenationFrequency(TextView textView, int hyphenationFrequency) {
        textView.setHyphenationFrequency(hyphenationFrequency);
    }

    public static int getBreakStrategy(TextView textView) {
        return textView.getBreakStrategy();
    }

    public static int getHyphenationFrequency(TextView textView) {
        return textView.getHyphenationFrequency();
    }

    public static void setCompoundDrawableTintList(TextView textView, ColorStateList tintList) {
        textView.setCompoundDrawableTintList(tintList);
    }

    public static ColorStateList getCompoundDrawableTintList(TextView textView) {
        return textView.getCompoundDrawableTintList();
    }

    /**
     * A null tint mode is passed on as it is.
     */
    public static void setCompoundDrawableTintMode(TextView textView, PorterDuff.Mode tintMode) {
        textView.setCompoundDrawableTintMode(tintMode);
    }

    public static PorterDuff.Mode getCompoundDrawableTintMode(TextView textView) {
        return textView.getCompoundDrawableTintMode();
    }
}
