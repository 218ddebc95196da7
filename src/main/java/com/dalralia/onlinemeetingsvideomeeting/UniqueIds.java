/*
 * Holds a process-wide request-code counter and an icon check that matters only on API level 26.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.res.Resources;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.os.Build;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class UniqueIds {
    public static final AtomicInteger requestCodes = new AtomicInteger((int) SystemClock.elapsedRealtime());

    public static boolean isNotAdaptiveIcon(Resources resources, int i) {
        // Only API 26 is checked; other versions return true, and a missing resource returns
        // false.
        if (Build.VERSION.SDK_INT != 26) return true;
        try {
            return !(resources.getDrawable(i, null) instanceof AdaptiveIconDrawable);
        } catch (Resources.NotFoundException unused) {
            return false;
        }
    }
}
