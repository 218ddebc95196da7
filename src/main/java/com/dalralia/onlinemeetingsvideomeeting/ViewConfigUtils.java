/*
 * Static helpers that return the device's scaled horizontal and vertical scroll factors from a
 * ViewConfiguration; these getters need API level 26.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.ViewConfiguration;

public abstract class ViewConfigUtils {
    public static float getHorizontalScrollFactor(final ViewConfiguration config) {
        return config.getScaledHorizontalScrollFactor();
    }

    public static float getVerticalScrollFactor(final ViewConfiguration config) {
        return config.getScaledVerticalScrollFactor();
    }
}
