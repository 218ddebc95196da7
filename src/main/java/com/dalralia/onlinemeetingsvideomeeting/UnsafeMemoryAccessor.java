/*
 * Reads and writes bytes, booleans, floats and doubles at raw offsets within a target object,
 * through a memory accessor base built on a sun.misc.Unsafe instance. Byte-sized access goes
 * through UnsafeAccess helpers chosen by the platform byte order, and booleans are stored as one
 * byte. Floats and doubles are stored as the raw bit patterns of ints and longs, through the base
 * class's int and long accessors. Getters take the offset first and the target second, while
 * putters take the target first, so each call must follow its own method's argument order.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public final int kind;

    /**
     * Each call checks UnsafeAccess.BIG_ENDIAN to pick the big-endian or little-endian helper, the
     * same choice putByte makes.
     */
    @Override
    public final byte getByte(long offset, Object target) {
        switch (this.kind) {
            case 0:
                if (UnsafeAccess.BIG_ENDIAN) {
                    return UnsafeAccess.getByteBigEndian(offset, target);
                }
                return UnsafeAccess.getByteLittleEndian(offset, target);
            default:
                if (UnsafeAccess.BIG_ENDIAN) {
                    return UnsafeAccess.getByteBigEndian(offset, target);
                }
                return UnsafeAccess.getByteLittleEndian(offset, target);
        }
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        switch (this.kind) {
            case 0:
                if (UnsafeAccess.BIG_ENDIAN) {
                    UnsafeAccess.putByteBigEndian(target, offset, value);
                    return;
                } else {
                    UnsafeAccess.putByteLittleEndian(target, offset, value);
                    return;
                }
            default:
                if (UnsafeAccess.BIG_ENDIAN) {
                    UnsafeAccess.putByteBigEndian(target, offset, value);
                    return;
                } else {
                    UnsafeAccess.putByteLittleEndian(target, offset, value);
                    return;
                }
        }
    }

    public UnsafeMemoryAccessor(Unsafe unsafe, int i) {
        super(unsafe);
        this.kind = i;
    }

    /**
     * Any nonzero byte reads as true, so a stored 2 also gives true, while putBoolean only writes
     * 1 or 0.
     */
    @Override
    public final boolean getBoolean(long offset, Object target) {
        switch (this.kind) {
            case 0:
                if (UnsafeAccess.BIG_ENDIAN) {
                    if (UnsafeAccess.getByteBigEndian(offset, target) != 0) {
                        return true;
                    }
                    return false;
                } else if (UnsafeAccess.getByteLittleEndian(offset, target) != 0) {
                    return true;
                } else {
                    return false;
                }
            default:
                if (UnsafeAccess.BIG_ENDIAN) {
                    if (UnsafeAccess.getByteBigEndian(offset, target) != 0) {
                        return true;
                    }
                    return false;
                } else if (UnsafeAccess.getByteLittleEndian(offset, target) != 0) {
                    return true;
                } else {
                    return false;
                }
        }
    }

    /**
     * Reinterprets the int from getInt as a float without numeric conversion; for example, int
     * bits 0x3F800000 give 1.0f.
     */
    @Override
    public final float getFloat(long offset, Object target) {
        switch (this.kind) {
            case 0:
                return Float.intBitsToFloat(getInt(offset, target));
            default:
                return Float.intBitsToFloat(getInt(offset, target));
        }
    }

    /**
     * Reinterprets the long from getLong as a double; for example, long bits 0x3FF0000000000000
     * give 1.0.
     */
    @Override
    public final double getDouble(long offset, Object target) {
        switch (this.kind) {
            case 0:
                return Double.longBitsToDouble(getLong(offset, target));
            default:
                return Double.longBitsToDouble(getLong(offset, target));
        }
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        switch (this.kind) {
            case 0:
                if (UnsafeAccess.BIG_ENDIAN) {
                    UnsafeAccess.putByteBigEndian(target, offset, value ? (byte) 1 : 0);
                    return;
                } else {
                    UnsafeAccess.putByteLittleEndian(target, offset, value ? (byte) 1 : 0);
                    return;
                }
            default:
                if (UnsafeAccess.BIG_ENDIAN) {
                    UnsafeAccess.putByteBigEndian(target, offset, value ? (byte) 1 : 0);
                    return;
                } else {
                    UnsafeAccess.putByteLittleEndian(target, offset, value ? (byte) 1 : 0);
                    return;
                }
        }
    }

    /**
     * floatToIntBits folds every NaN into one canonical bit pattern, so NaN payloads are not kept
     * when stored.
     */
    @Override
    public final void putFloat(Object target, long offset, float value) {
        switch (this.kind) {
            case 0:
                putInt(target, offset, Float.floatToIntBits(value));
                return;
            default:
                putInt(target, offset, Float.floatToIntBits(value));
                return;
        }
    }

    /**
     * doubleToLongBits likewise folds NaN into one canonical pattern before putLong stores the
     * bits.
     */
    @Override
    public final void putDouble(Object target, long offset, double value) {
        switch (this.kind) {
            case 0:
                putLong(target, offset, Double.doubleToLongBits(value));
                return;
            default:
                putLong(target, offset, Double.doubleToLongBits(value));
                return;
        }
    }
}
