/*
 * Implements MemoryAccessor's boolean, byte, float and double reads and writes by passing them
 * directly to sun.misc.Unsafe, with no bounds or type checks. The getters take the offset before
 * the object, while Unsafe takes the object first, so each getter reorders its arguments. The
 * putters already match Unsafe's order.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends MemoryAccessor {
    public UnsafeMemoryAccessor2(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final boolean getBoolean(long offset, Object object) {
        // The offset must come from Unsafe for a field of this object's class; any other value
        // reads unrelated memory.
        return unsafe.getBoolean(object, offset);
    }

    @Override
    public final byte getByte(long offset, Object object) {
        return unsafe.getByte(object, offset);
    }

    @Override
    public final float getFloat(long offset, Object object) {
        return unsafe.getFloat(object, offset);
    }

    @Override
    public final double getDouble(long offset, Object object) {
        return unsafe.getDouble(object, offset);
    }

    @Override
    public final void putBoolean(Object object, long offset, boolean value) {
        unsafe.putBoolean(object, offset, value);
    }

    @Override
    public final void putByte(Object object, long offset, byte value) {
        unsafe.putByte(object, offset, value);
    }

    @Override
    public final void putFloat(Object object, long offset, float value) {
        unsafe.putFloat(object, offset, value);
    }

    @Override
    public final void putDouble(Object object, long offset, double value) {
        unsafe.putDouble(object, offset, value);
    }
}
