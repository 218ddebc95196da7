package com.dalralia.onlinemeetingsvideomeeting;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CallbackAction extends FunctionReferenceImpl implements Function0 {
    /**
     * Passed in at construction; every value makes invoke refresh the dispatcher's enabled state (the bound updateEnabledCallbacks).
     */
    public final int kind;

    public CallbackAction(int arity, Object owner, Class function, String name, String descriptor, int flags, int kind) {
        super(arity, owner, function, name, descriptor, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing. The bound receiver must be a CallController, or the cast throws.
        switch (this.kind) {
            case 0:
                ((CallController) this.receiver).updateEnabledCallbacks();
                return UnitValue.INSTANCE;
            default:
                ((CallController) this.receiver).updateEnabledCallbacks();
                return UnitValue.INSTANCE;
        }
    }
}
