package com.dalralia.onlinemeetingsvideomeeting;

/** Resumes continuations on behalf of suspend-block starters. */
public final class DispatchHelper {
    private DispatchHelper() {
    }

    /**
     * Resumes the (already intercepted) continuation with the result. onCancellation is a hook
     * for cancellable continuations; none of the app's continuations take one.
     */
    public static void resumeCancellableWith(Continuation3 continuation, Object result, Object onCancellation) {
        continuation.resumeWith(result);
    }
}
