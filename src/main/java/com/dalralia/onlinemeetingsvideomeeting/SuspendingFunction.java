package com.dalralia.onlinemeetingsvideomeeting;

/** A suspend function whose body is re-entered with its continuation after each suspension. */
public interface SuspendingFunction {
    Object run(SuspendingContinuation continuation);

    /** Re-enters owner's body with continuation. */
    static Object run(SuspendingFunction owner, SuspendingContinuation continuation) {
        return owner.run(continuation);
    }
}
