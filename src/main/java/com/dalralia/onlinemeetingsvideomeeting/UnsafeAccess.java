package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/**
 * Access to sun.misc.Unsafe for the queue index fields: the shared instance and field offsets.
 */
public final class UnsafeAccess {
    public static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private UnsafeAccess() {
    }

    /** Offset of the named field declared on owner, for the Unsafe field operations. */
    public static long fieldOffset(Class<?> owner, String fieldName) {
        try {
            return UNSAFE.objectFieldOffset(owner.getDeclaredField(fieldName));
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        }
    }

    /** True when the platform stores the most significant byte first. */
    public static final boolean BIG_ENDIAN = java.nio.ByteOrder.nativeOrder() == java.nio.ByteOrder.BIG_ENDIAN;

    /** A byte read through the aligned int that holds it, most significant byte first. */
    public static byte getByteBigEndian(long offset, Object target) {
        return (byte) ((UNSAFE.getInt(target, offset & ~3) >>> (int) (((~offset) & 3) << 3)) & 0xFF);
    }

    /** A byte read through the aligned int that holds it, least significant byte first. */
    public static byte getByteLittleEndian(long offset, Object target) {
        return (byte) ((UNSAFE.getInt(target, offset & ~3) >>> (int) ((offset & 3) << 3)) & 0xFF);
    }

    /** Rewrites the aligned int that holds the byte, with only that byte changed. */
    public static void putByteBigEndian(Object target, long offset, byte value) {
        int intValue = UNSAFE.getInt(target, offset & ~3);
        int shift = ((~((int) offset)) & 3) << 3;
        int output = (intValue & ~(0xFF << shift)) | ((0xFF & value) << shift);
        UNSAFE.putInt(target, offset & ~3, output);
    }

    /** Rewrites the aligned int that holds the byte, with only that byte changed. */
    public static void putByteLittleEndian(Object target, long offset, byte value) {
        int intValue = UNSAFE.getInt(target, offset & ~3);
        int shift = (((int) offset) & 3) << 3;
        int output = (intValue & ~(0xFF << shift)) | ((0xFF & value) << shift);
        UNSAFE.putInt(target, offset & ~3, output);
    }
}
