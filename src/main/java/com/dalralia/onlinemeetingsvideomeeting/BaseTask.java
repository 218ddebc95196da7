package com.dalralia.onlinemeetingsvideomeeting;

/** Base of the small tasks built from an owner, a target and a kind, like the app's dispatchers. */
public abstract class BaseTask {
    public final Object owner;
    public final Object target;
    public final int kind;

    protected BaseTask(Object owner, Object target, int kind) {
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }
}
