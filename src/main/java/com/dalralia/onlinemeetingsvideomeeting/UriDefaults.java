/*
 * Holds an int constant set to zero when the class initializes.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.net.Uri;

public abstract class UriDefaults {
    public static final int DEFAULT_INT;

    static {
        DEFAULT_INT = 0;

        Uri.parse("*");

        Uri.parse("");
    }

}
