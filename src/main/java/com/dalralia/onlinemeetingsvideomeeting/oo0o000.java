package com.dalralia.onlinemeetingsvideomeeting;

/**
 * An int progression from first to last by step; WebRtcUtils.checkRadix uses it as the valid radix
 * range.
 */
public class oo0o000 {
    public final int first;
    public final int last;
    public final int step;

    public oo0o000(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    /** True when value lies between first and last, both included. */
    public boolean OooO0OO(int value) {
        return first <= value && value <= last;
    }

    @Override
    public String toString() {
        return step == 1 ? first + ".." + last : first + ".." + last + " step " + step;
    }
}
