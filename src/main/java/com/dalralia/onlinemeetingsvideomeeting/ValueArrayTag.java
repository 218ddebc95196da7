package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Field of an attribute list value that holds its repeated key-value attributes.
 */
public abstract class ValueArrayTag {
    public static final KeySpecFactory VALUE = KeySpecFactory.create(1, 10, "values");
}
