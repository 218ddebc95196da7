package com.dalralia.onlinemeetingsvideomeeting;

/** One level: its lower and upper bound and its position among the levels. */
public final class LevelSpec {
    public final int low;
    public final int high;
    public final int ordinal;

    public LevelSpec(int low, int high, int ordinal) {
        this.low = low;
        this.high = high;
        this.ordinal = ordinal;
    }
}
