/*
 * Holds a one-entry style attribute array for Android's orientation attribute.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class ThemeAttrs {
    public static final int[] ORIENTATION_ATTRS = {android.R.attr.orientation};
}
