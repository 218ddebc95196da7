package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Slot access for ring buffers through Unsafe: offsets are byte offsets into an Object[].
 */
public final class ArrayOps {
    private static final long BASE = UnsafeAccess.UNSAFE.arrayBaseOffset(Object[].class);
    private static final int SHIFT = 31 - Integer.numberOfLeadingZeros(UnsafeAccess.UNSAFE.arrayIndexScale(Object[].class));

    private ArrayOps() {
    }

    /** Byte offset of the slot that the sequence number index maps to (index & mask). */
    public static long circularIndex(long index, long mask) {
        return BASE + ((index & mask) << SHIFT);
    }

    /** Ordered store of value into the slot at offset. */
    public static void soElement(Object[] buffer, long offset, Object value) {
        UnsafeAccess.UNSAFE.putOrderedObject(buffer, offset, value);
    }

    /** Ordered store of null into the slot at offset, freeing it. */
    public static void soNullElement(long offset, Object[] buffer) {
        UnsafeAccess.UNSAFE.putOrderedObject(buffer, offset, null);
    }

    /** Volatile load of the slot at offset. */
    public static Object lvElement(long offset, Object[] buffer) {
        return UnsafeAccess.UNSAFE.getObjectVolatile(buffer, offset);
    }
}
