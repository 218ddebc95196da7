/*
 * Lists field kinds, each carrying a default value: numeric kinds default to zero, BOOLEAN to
 * false, while ENUM and MESSAGE have null.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.io.Serializable;

public enum FieldType {
    INT(Integer.valueOf(0)), LONG(Long.valueOf(0L)), FLOAT(Float.valueOf(0.0f)), DOUBLE(Double.valueOf(0.0d)), BOOLEAN(Boolean.FALSE), STRING(""), BYTE_STRING(ByteStringHolder.EMPTY), ENUM(null), MESSAGE(null);

    public final Serializable defaultValue;

    private FieldType(Serializable defaultValue) {
        this.defaultValue = defaultValue;
    }


}
