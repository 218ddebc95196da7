/*
 * Runs one of two CallController actions as a Kotlin no-argument function, choosing the action by
 * the kind fixed at construction.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import kotlin.jvm.functions.Function0;

public final class ActionFunction extends ContextElement2 implements Function0<Object> {
    public final int kind;
    public final CallController target;

    public ActionFunction(CallController target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 1 calls performSecondaryAction; kind 0 and every other value call
        // performMainAction, so an unknown kind falls back to the main action. Each branch returns
        // UnitValue.INSTANCE because Function0 must return a value.
        switch (kind) {
            case 0:
                target.performMainAction();
                return UnitValue.INSTANCE;
            case 1:
                target.performSecondaryAction();
                return UnitValue.INSTANCE;
            default:
                target.performMainAction();
                return UnitValue.INSTANCE;
        }
    }
}
