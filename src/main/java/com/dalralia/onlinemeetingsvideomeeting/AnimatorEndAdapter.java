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
}
