package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.BlendMode;
import android.graphics.Paint;

/** Sets a platform blend mode (API 29+) on a paint; null clears it. */
public final class PaintCompat {
    private PaintCompat() {
    }

    public static void setBlend(Paint paint, Object blendMode) {
        paint.setBlendMode((BlendMode) blendMode);
    }
}
