/*
 * Static helpers that throw NullPointerException or IllegalStateException, each with a fixed
 * message format, when a value is null or a late-initialised property is read before it is set.
 * Also provides null-tolerant equality and a ContextCompat drawable lookup.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Null checks and equality in the forms compiled Kotlin code uses, and a drawable lookup.
 */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal, and a null first argument never calls equals, so areEqual(null,
        // "a") returns false without throwing.
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkNotNullValue(Object value, String expression) {
        if (value == null) {
            // The message is the expression text plus a suffix, so checkNotNullValue(null,
            // "intent.getExtras()") throws "intent.getExtras() must not be null".
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            // The parameter name is appended, so a null for "context" throws "Parameter specified
            // as non-null is null: context".
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void throwUninitialized(String propertyName) {
        // This method always throws, so code after a call to it never runs.
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
