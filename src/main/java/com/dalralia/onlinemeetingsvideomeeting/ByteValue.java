/*
 * Wraps one byte with its two-character hex text, built once in the constructor and returned by
 * toString; ZERO and ONE are shared instances.
 */
package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Immutable value object for a 1-byte HEX string.
 */
public final class ByteValue {
  /**
   * 0x00.
   */
  public static final ByteValue ZERO;

  /**
   * 0x01.
   */
  public static final ByteValue ONE;

  public final String text;
  public final byte value;

  static {
    ByteValue[] values = new ByteValue[256];
    for (int i = 0; i < 256; i++) {
      // The cast wraps values above 127, so i = 255 stores byte -1.
      values[i] = new ByteValue((byte) i);
    }
    ZERO = values[0];
    ONE = values[1];
  }

  public ByteValue(byte value) {
    char[] substance = new char[2];
    HexUtil.encode(value, substance, 0);
    text = new String(substance);
    this.value = value;
  }

  @Override
  public final String toString() {
    return text;
  }
}
