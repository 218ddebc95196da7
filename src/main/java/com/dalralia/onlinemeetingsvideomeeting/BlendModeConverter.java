package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.BlendMode;
import androidx.core.graphics.BlendModeCompat;

/** Maps the compat blend modes onto the platform's BlendMode (API 29+); the constant names match. */
public final class BlendModeConverter {
    private BlendModeConverter() {
    }

    public static Object toBlendMode(BlendModeCompat mode) {
        return BlendMode.valueOf(mode.name());
    }
}
