package com.dalralia.onlinemeetingsvideomeeting;

import kotlin.jvm.functions.Function0;

/**
 * A value that is computed on first read from its initializer, or set directly. Posted values
 * wait in pendingData (guarded by dataLock) until a dispatcher hands them to setValue.
 */
public class LazyValue {
    public static final Object NOT_SET = new Object();

    public final Object dataLock = new Object();
    public volatile Object pendingData = NOT_SET;
    private volatile Object value = NOT_SET;
    private Function0<?> initializer;

    public LazyValue() {
    }

    public LazyValue(Function0<?> initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        if (value == NOT_SET && initializer != null) {
            synchronized (this) {
                if (value == NOT_SET) {
                    value = initializer.invoke();
                    initializer = null;
                }
            }
        }
        return value == NOT_SET ? null : value;
    }

    /** Same as getValue. */
    public Object get() {
        return getValue();
    }

    public void setValue(Object newValue) {
        value = newValue;
    }

    /**
     * Hands a value from any thread to setValue on the main thread. Values posted before the
     * dispatcher runs replace each other, so only the last one is set.
     */
    public void postValue(Object newValue) {
        boolean postTask;
        synchronized (dataLock) {
            postTask = pendingData == NOT_SET;
            pendingData = newValue;
        }
        if (postTask) {
            AppGlobals.getMainHandler().post(new DispatchRunnable(this, 16));
        }
    }
}
