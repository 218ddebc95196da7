/*
 * Adapts a cancellation callback. Kind 0 wraps a Callback3 that runs with no argument; any other
 * kind wraps an AnyContextElement that receives the cause. invoke routes to handleCancel and
 * returns UnitValue.INSTANCE.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class CancelHandler implements CancelFunction, AnyContextElement {
    public final int kind;
    public final Object target;

    public CancelHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The cast depends on kind, so target must match the kind chosen at construction, or a
     * ClassCastException follows.
     */
    public final void handleCancel(Throwable cause) {
        switch (kind) {
            case 0:
                ((Callback3)target).execute();
                break;
            default:
                ((AnyContextElement)target).invoke(cause);
                break;
        }
    }

    /**
     * Both branches cast the argument to Throwable, so a non-Throwable argument throws
     * ClassCastException; null passes through.
     */
    @Override
    public Object invoke(Object o) {
        switch (kind) {
            case 0:
                handleCancel((Throwable)o);
                return UnitValue.INSTANCE;
            default:
                handleCancel((Throwable)o);
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return "DisposeOnCancel[" + (Callback3)target + "]";
            default:
                return
                        "InvokeOnCancel[" +
                                ((AnyContextElement)target).getClass().getSimpleName() +
                                "@" +
                                WebRtcUtils.identityHexString(this) +
                                "]";
        }
    }
}
