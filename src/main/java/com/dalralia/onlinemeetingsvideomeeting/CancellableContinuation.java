package com.dalralia.onlinemeetingsvideomeeting;

import kotlin.jvm.functions.Function1;

/**
 * A continuation that can be resumed once, with a handler that runs if the resumed value is dropped
 * by a cancellation, and can register for cancellation of a segment slot.
 */
public interface CancellableContinuation extends Continuation3 {
    void invokeOnCancellation(Segment segment, int index);

    void resume(Object value, Function1 onCancellation);

    /** Claims the resume; returns the token for completeResume, or null when already resumed or cancelled. */
    SuspendMarker tryResume(Object value, Function1 onCancellation);

    void completeResume(Object token);
}
