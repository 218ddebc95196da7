package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.CancellationException;

/** Cancellation of the work attached to a context. */
public final class CoroutineJobs {
    private CoroutineJobs() {
    }

    /** Hands the cause to every cancel handler found among the context's elements. */
    public static void cancel(ContextChain context, CancellationException cause) {
        context.fold(null, (ignored, element) -> {
            if (element instanceof CancelFunction) {
                ((CancelFunction) element).handleCancel(cause);
            }
            return null;
        });
    }
}
