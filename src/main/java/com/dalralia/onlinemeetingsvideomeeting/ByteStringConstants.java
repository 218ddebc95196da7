package com.dalralia.onlinemeetingsvideomeeting;

/**
 * An immutable sequence of bytes.
 */
public abstract class ByteStringConstants {

    public abstract int size();

    public abstract byte byteAt(int index);
}
