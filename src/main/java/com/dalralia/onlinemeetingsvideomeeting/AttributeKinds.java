package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Status codes written in a status attribute: unset (not written, being 0), ok and error.
 */
public abstract class AttributeKinds {
    public static final EnumValue DEFAULT = new EnumValue(0);
    public static final EnumValue KIND_2 = new EnumValue(1);
    public static final EnumValue KIND_3 = new EnumValue(2);
}
