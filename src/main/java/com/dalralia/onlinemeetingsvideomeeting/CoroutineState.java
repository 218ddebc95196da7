package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Marker a suspending step returns when it suspended instead of finishing.
 */
public final class CoroutineState {
    public static final Object COROUTINE_SUSPENDED = new Object() {
        @Override
        public String toString() {
            return "COROUTINE_SUSPENDED";
        }
    };

    private CoroutineState() {
    }
}
