package com.dalralia.onlinemeetingsvideomeeting;

import kotlin.ResultKt;

/**
 * Animation listener whose callbacks do nothing until overridden. Also holds the helpers for
 * coroutine results that carry a failure.
 */
public abstract class AnimatorEndAdapter {

    public void onStart() {
    }

    public void onAnimationEnd() {
    }

    public void onAnimationCancel() {
    }

    /** A result that holds the exception instead of a value (Kotlin's Result.failure). */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Throws the exception a failure result holds; a value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * Porter-Duff mode that draws like the given blend mode on API < 29, or null when there is none.
     */
    public static android.graphics.PorterDuff.Mode toPorterDuffMode(androidx.core.graphics.BlendModeCompat mode) {
        switch (mode) {
            case CLEAR: return android.graphics.PorterDuff.Mode.CLEAR;
            case SRC: return android.graphics.PorterDuff.Mode.SRC;
            case DST: return android.graphics.PorterDuff.Mode.DST;
            case SRC_OVER: return android.graphics.PorterDuff.Mode.SRC_OVER;
            case DST_OVER: return android.graphics.PorterDuff.Mode.DST_OVER;
            case SRC_IN: return android.graphics.PorterDuff.Mode.SRC_IN;
            case DST_IN: return android.graphics.PorterDuff.Mode.DST_IN;
            case SRC_OUT: return android.graphics.PorterDuff.Mode.SRC_OUT;
            case DST_OUT: return android.graphics.PorterDuff.Mode.DST_OUT;
            case SRC_ATOP: return android.graphics.PorterDuff.Mode.SRC_ATOP;
            case DST_ATOP: return android.graphics.PorterDuff.Mode.DST_ATOP;
            case XOR: return android.graphics.PorterDuff.Mode.XOR;
            case PLUS: return android.graphics.PorterDuff.Mode.ADD;
            case MODULATE: return android.graphics.PorterDuff.Mode.MULTIPLY;
            case SCREEN: return android.graphics.PorterDuff.Mode.SCREEN;
            case OVERLAY: return android.graphics.PorterDuff.Mode.OVERLAY;
            case DARKEN: return android.graphics.PorterDuff.Mode.DARKEN;
            case LIGHTEN: return android.graphics.PorterDuff.Mode.LIGHTEN;
            default: return null;
        }
    }
}
