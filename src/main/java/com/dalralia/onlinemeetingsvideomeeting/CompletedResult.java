/*
 * An immutable record of a finished result together with an optional cancel handler, cancellation
 * element, idempotent resume token and cancellation cause. The masked constructor and copy() read
 * bits of an int to decide which arguments are used. equals and hashCode both cover all five
 * fields, so two instances with equal fields are equal and hash alike.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CancellationException;

public final class CompletedResult {
    public final Object result;
    public final CancelHandler cancelHandler;
    public final AnyContextElement onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    public CompletedResult(Object result, CancelHandler cancelHandler, AnyContextElement onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * Bits of i null out arguments: bit 2 drops cancelHandler, bit 4 drops onCancellation and bit
     * 16 drops cancelCause, while idempotentResume is always null here. For example, i = 6 passes
     * null for the handler and onCancellation but keeps cancelCause.
     */
    public CompletedResult(Object result, CancelHandler cancelHandler, AnyContextElement onCancellation, CancellationException cancelCause, int i) {
        this(result, (i & 2) != 0 ? null : cancelHandler, (i & 4) != 0 ? null : onCancellation, null, (i & 16) != 0 ? null : cancelCause);
    }

    /**
     * Here the bits work the other way round: bit 2 keeps the original handler and bit 16 keeps
     * the original cause, and a clear bit takes the argument instead. result, onCancellation and
     * idempotentResume always come from original. With i = 18 both arguments are ignored, and with
     * i = 0 both replace the original values.
     */
    public static CompletedResult copy(CompletedResult original, CancelHandler cancelHandler, CancellationException cancelCause, int i) {
        return new CompletedResult(original.result, (i & 2) != 0 ? original.cancelHandler : cancelHandler, original.onCancellation, original.idempotentResume, (i & 16) != 0 ? original.cancelCause : cancelCause);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedResult)) {
            return false;
        }
        final CompletedResult callbackWrapper = (CompletedResult) obj;
        final Object otherResult = callbackWrapper.result;
        // Each field is compared with a null-tolerant equality, so two null fields count as equal.
        return Intrinsics.areEqual(this.result, otherResult) && Intrinsics.areEqual(this.cancelHandler, callbackWrapper.cancelHandler) && Intrinsics.areEqual(this.onCancellation, callbackWrapper.onCancellation) && Intrinsics.areEqual(this.idempotentResume, callbackWrapper.idempotentResume) && Intrinsics.areEqual(this.cancelCause, callbackWrapper.cancelCause);
    }

    @Override
    public final int hashCode() {
        int resultHash = this.result == null ? 0 : this.result.hashCode();
        int handlerHash = this.cancelHandler == null ? 0 : this.cancelHandler.hashCode();
        int cancellationHash = this.onCancellation == null ? 0 : this.onCancellation.hashCode();
        int resumeHash = this.idempotentResume == null ? 0 : this.idempotentResume.hashCode();
        // Folds the five field hashes with multiplier 31 in declaration order, and a null field
        // adds 0.
        return (((resultHash * 31 + handlerHash) * 31 + cancellationHash) * 31 + resumeHash) * 31 + (this.cancelCause != null ? this.cancelCause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
    }
}
