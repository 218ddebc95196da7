/*
 * Lists field kinds, each paired with its default value: zero for numeric kinds, false for
 * BOOLEAN, empty values for the two string kinds, and null for ENUM and MESSAGE.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.io.Serializable;

public enum FieldType2 {

  INT(0),
  LONG(0L),
  FLOAT(0F),
  DOUBLE(0D),
  BOOLEAN(Boolean.FALSE),
  STRING(""),
  BYTE_STRING(ByteStringHolder.EMPTY),
  ENUM(null),
  MESSAGE(null);

  /**
   * Non-null for primitive fields with defaults.
   */
  public final Serializable defaultValue;

  FieldType2(Serializable defaultValue) {
    this.defaultValue = defaultValue;
  }
}
