package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Unknown fields of a lite protobuf message: OooO00o entries, their tags in OooO0O0 and values
 * in OooO0OO.
 */
public final class eh {
    public static final eh EMPTY = new eh(0, new int[0], new Object[0]);

    public int OooO00o;
    public int[] OooO0O0;
    public Object[] OooO0OO;
    /** Encoded size once worked out; -1 until then. */
    public int memoizedSerializedSize = -1;
    /** Cleared when the owning message is made immutable. */
    public boolean isMutable = true;

    /** A fresh, empty and mutable set, used in place of the shared EMPTY before writing. */
    public static eh newInstance() {
        return new eh(0, new int[8], new Object[8]);
    }

    public eh(int count, int[] tags, Object[] objects) {
        this.OooO00o = count;
        this.OooO0O0 = tags;
        this.OooO0OO = objects;
    }
}
