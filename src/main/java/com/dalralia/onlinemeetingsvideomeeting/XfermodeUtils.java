/*
 * Static helper that applies a BlendModeCompat to a CompatPaint and also exposes the constant
 * UNSET as 0. A null mode clears the setting on both version paths.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;

import androidx.core.graphics.BlendModeCompat;

public abstract class XfermodeUtils {
    public static final int UNSET;

    static {
        UNSET = 0;
        new ThreadLocal<>();
    }

    // API 29+ sets a blend mode on the paint; older versions fall back to a PorterDuff xfermode.
    public static void applyXfermode(CompatPaint paint, BlendModeCompat xfermode) {
        PorterDuffXfermode porterDuffXfermode = null;
        if (Build.VERSION.SDK_INT >= 29) {
            Object obj;
            if (xfermode != null) {
                obj = BlendModeConverter.toBlendMode(xfermode);
            } else {
                obj = null;
            }
            PaintCompat.setBlend(paint, obj);
        } else {
            if (xfermode != null) {
                PorterDuff.Mode mode = AnimatorEndAdapter.toPorterDuffMode(xfermode);
                // On older versions a mode without a PorterDuff equivalent leaves the xfermode
                // null, so the paint's current xfermode is cleared rather than kept.
                if (mode != null) {
                    porterDuffXfermode = new PorterDuffXfermode(mode);
                }
            }
            paint.setXfermode(porterDuffXfermode);
        }
    }
}
