package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Per-thread pool of one reusable object, chosen by kind. Kind 5 pools a {@link LookupKey}.
 */
public final class PoolConfig extends ThreadLocal {
    public final int kind;

    public PoolConfig(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        switch (kind) {
            case 5:
                return new LookupKey();
            default:
                throw new IllegalStateException("No pooled object for kind " + kind);
        }
    }
}
