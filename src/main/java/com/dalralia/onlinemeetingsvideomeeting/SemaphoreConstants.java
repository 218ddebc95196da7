package com.dalralia.onlinemeetingsvideomeeting;

/** Constants of the semaphore's segment list. */
public final class SemaphoreConstants {
    /** Slots per segment. */
    public static final int SEGMENT_SIZE = 16;
    /** Marker written into a slot whose waiter was cancelled. */
    public static final Object CANCELLED = new Object() {
        @Override
        public String toString() {
            return "CANCELLED";
        }
    };

    private SemaphoreConstants() {
    }
}
