/*
 * Immutable holder of an optional boolean, string, integer and text, plus an extra info object and
 * two optional settings. The factory of and readResolve map instances that carry only a boolean,
 * or nothing at all, onto three shared constants, so common cases reuse one object and
 * deserialization keeps them canonical. withExtra builds a copy that differs only in its extra
 * value.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.io.Serializable;

public final class OptionalValue2 implements Serializable {
    private static final long serialVersionUID = -1L;
    public final Boolean boolValue;
    public final String stringValue;
    public final Integer intValue;
    public final String text;
    /**
     * Transient, so extra is not serialized and is null on a deserialized copy.
     */
    public final transient ExtraInfo extra;
    public final OptionalSetting first;
    public final OptionalSetting second;
    public static final OptionalValue2 TRUE_VALUE = new OptionalValue2(Boolean.TRUE, null, null, null, null, null, null);
    public static final OptionalValue2 FALSE_VALUE = new OptionalValue2(Boolean.FALSE, null, null, null, null, null, null);
    public static final OptionalValue2 EMPTY_VALUE = new OptionalValue2(null, null, null, null, null, null, null);

    public OptionalValue2(
            Boolean boolValue,
            String stringValue,
            Integer intValue,
            String text,
            ExtraInfo extra,
            OptionalSetting optional,
            OptionalSetting optional2) {
        this.boolValue = boolValue;
        this.stringValue = stringValue;
        this.intValue = intValue;
        // Empty text is stored as null, so the text field never holds an empty string.
        this.text = text==null || text.isEmpty() ? null : text;
        this.extra = extra;
        this.first = optional;
        this.second = optional2;
    }

    public static OptionalValue2 of(Boolean boolValue, String stringValue, Integer intValue, String text) {
        // Picks a shared constant only when string, integer and text are all null, e.g. of(false,
        // null, null, null) returns FALSE_VALUE and of(null, null, null, null) returns
        // EMPTY_VALUE, while of(false, "a", null, null) builds a new instance with no extra or
        // settings.
        return stringValue == null && intValue == null && text == null
                ? boolValue == null
                ? EMPTY_VALUE
                : boolValue
                ? TRUE_VALUE
                : FALSE_VALUE
                : new OptionalValue2(boolValue,
                stringValue,
                intValue,
                text,
                null,
                null,
                null);
    }

    public final OptionalValue2 withExtra(ExtraInfo extra) {
        return new OptionalValue2(boolValue,
                stringValue,
                intValue,
                text,
                extra,
                first,
                second);
    }

    public Object readResolve() {
        // Unlike of, this also requires extra, first and second to be null, because the shared
        // constants carry none of them; an instance with settings stays as deserialized.
        return stringValue == null && intValue == null && text == null && extra == null && first == null && second == null
                ? boolValue == null
                ? EMPTY_VALUE
                : boolValue
                ? TRUE_VALUE
                : FALSE_VALUE
                : this;
    }
}
