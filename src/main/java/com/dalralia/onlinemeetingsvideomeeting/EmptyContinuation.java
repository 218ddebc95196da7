/*
 * run-time behaviour splits on caseId: case 0 (COMPLETE) throws from resumeWith and getContext,
 * and any other value (ACTIVE) silently discards resumed values.
 */
package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Continuation that either rejects any use (COMPLETE) or ignores results in an empty context (ACTIVE).
 */
public final class EmptyContinuation implements Continuation3 {
    public final int caseId;
    public static final EmptyContinuation COMPLETE = new EmptyContinuation(0);
    public static final EmptyContinuation ACTIVE = new EmptyContinuation(1);

    public EmptyContinuation(int i) {
        this.caseId = i;
    }

    private final void ignore(Object obj) {}

    @Override
    public final void resumeWith(Object obj) {
        // A nonzero case returns without using obj, so ACTIVE drops every result.
        if (this.caseId != 0) {
            return;
        }
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public final ContextChain getContext() {
        switch (this.caseId) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return EmptyContext.INSTANCE;
        }
    }

    @Override
    public String toString() {
        switch (this.caseId) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }

}
