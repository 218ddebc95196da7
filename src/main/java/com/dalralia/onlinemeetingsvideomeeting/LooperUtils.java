/*
 * Static helpers: null checks that throw NullPointerException with differing messages, a looper
 * reference comparison, a drawable lookup through ContextCompat, a Facebook stack-frame test, and
 * a binary search over a sorted prefix of an int array.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import androidx.core.content.ContextCompat;

/**
 * Null checks, looper comparison, drawable lookup and a sorted-int search.
 */
public interface LooperUtils {
    static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " == null");
        }
    }

    static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * Throws with the same message as checkParameterNotNull.
     */
    static void checkNotNullParameter(Object value, String name) {
        checkParameterNotNull(value, name);
    }

    static void checkNotNullValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** True for a frame of the Facebook SDK, whose crashes are reported. */
    static boolean isReportableFrame(StackTraceElement element) {
        return CameraPermissionHelper.isFacebookFrame(element);
    }

    static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    static boolean isSameLooper(Looper first, Looper second) {
        // Compares references only, so two null loopers also count as the same.
        return first == second;
    }

    /** Index of key in the first size entries of keys, or -(insertion point) - 1. */
    static int binarySearch(int size, int key, int[] keys) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even if low + high overflows int.
            int mid = (low + high) >>> 1;
            int value = keys[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // ~low equals -low - 1: for keys {2, 5, 9}, size 3 and key 6, low ends at 2 and the result
        // is -3, so the caller recovers the insertion point as ~result.
        return ~low;
    }
}
