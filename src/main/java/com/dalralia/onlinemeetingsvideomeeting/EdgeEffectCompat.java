/*
 * Calls newer EdgeEffect methods and, if any Throwable comes out, falls back to an older path: a
 * context-only constructor, a distance of 0, or a plain onPull that reports 0 consumed.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {

    public static EdgeEffect create(Context context, AttributeSet attrs) {
        try {
            return new EdgeEffect(context, attrs);
        } catch (Throwable e) {
            return new EdgeEffect(context);
        }
    }

    public static float getDistanceCompat(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable e) {
            return 0.0f;
        }
    }

    public static float onPullDistanceCompat(EdgeEffect edgeEffect, float f, float f2) {
        try {
            return edgeEffect.onPullDistance(f, f2);
        } catch (Throwable e) {
            // The fallback still applies the pull to the effect, but it yields no consumed amount,
            // so 0 is returned.
            edgeEffect.onPull(f, f2);
            return 0.0f;
        }
    }

}
