package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Small helper chosen by kind. Kind 9 is the wall clock that {@link TimeUtils} reads
 * ({@link #currentTimeMillis()}); the shared clock is kept in {@link #instance}.
 */
public final class ActivityInfoHelper {
    public static ActivityInfoHelper instance;

    public final int kind;

    public ActivityInfoHelper(int kind) {
        this.kind = kind;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
