package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Span kinds in wire form: VALUE_0 to VALUE_4 are internal, server, client, producer and
 * consumer (wire values 1 to 5); VALUE_DEFAULT is unspecified (0).
 */
public final class ValueConstants {
    public static final EnumValue VALUE_DEFAULT = new EnumValue(0);
    public static final EnumValue VALUE_0 = new EnumValue(1);
    public static final EnumValue VALUE_1 = new EnumValue(2);
    public static final EnumValue VALUE_2 = new EnumValue(3);
    public static final EnumValue VALUE_3 = new EnumValue(4);
    public static final EnumValue VALUE_4 = new EnumValue(5);

    private ValueConstants() {
    }
}
