package com.dalralia.onlinemeetingsvideomeeting;

/**
 * How a pair list is encoded; mode 0 is the "key=value,key=value" text form.
 */
public final class PairListFormat {
    public static final int mode = 0;

    private PairListFormat() {
    }
}
