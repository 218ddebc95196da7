package com.dalralia.onlinemeetingsvideomeeting;

/**
 * An immutable sequence of bytes.
 */
public abstract class ByteStringConstants implements java.io.Serializable {

    public abstract int size();

    public abstract byte byteAt(int index);
}
