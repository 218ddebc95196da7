/*
 * Forwards a pull with its delta and position straight to EdgeEffect.onPull.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.widget.EdgeEffect;

public abstract class EdgeEffectPullCompat {

    public static void onPullCompat(EdgeEffect edgeEffect, float f, float f2) {
        edgeEffect.onPull(f, f2);
    }
}
