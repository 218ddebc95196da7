package com.dalralia.onlinemeetingsvideomeeting;

public final class CallbackAction extends BaseFunction implements Callable {
    /**
     * Passed in at construction; invoke ends the call for every value.
     */
    public final int kind;

    public CallbackAction(int arity, Object owner, Class function, String name, String descriptor, int flags, int kind) {
        super(arity, owner, function, name, descriptor, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing. target must be a CallController, or the cast throws.
        switch (this.kind) {
            case 0:
                ((CallController) this.target).hangUp();
                return UnitValue.INSTANCE;
            default:
                ((CallController) this.target).hangUp();
                return UnitValue.INSTANCE;
        }
    }
}
