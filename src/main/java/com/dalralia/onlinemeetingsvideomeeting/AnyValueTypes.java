/*
 * Creates descriptors for a value type's alternatives, each from two integers and a field name.
 * The static block builds the kvlist and bytes descriptors without keeping them in fields.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class AnyValueTypes {
    public static final KeySpecFactory STRING_VALUE = KeySpecFactory.create(1, 10, "stringValue");
    public static final KeySpecFactory BOOL_VALUE = KeySpecFactory.create(2, 16, "boolValue");
    public static final KeySpecFactory INT_VALUE = KeySpecFactory.create(3, 24, "intValue");
    public static final KeySpecFactory DOUBLE_VALUE = KeySpecFactory.create(4, 33, "doubleValue");
    public static final KeySpecFactory ARRAY_VALUE = KeySpecFactory.create(5, 42, "arrayValue");

    static {
        KeySpecFactory.create(6, 50, "kvlistValue");
        KeySpecFactory.create(7, 58, "bytesValue");
    }
}
