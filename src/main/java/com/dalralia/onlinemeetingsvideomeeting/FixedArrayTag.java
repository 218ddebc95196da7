package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Field of an array value that holds its repeated values.
 */
public abstract class FixedArrayTag {
    public static final KeySpecFactory VALUE = KeySpecFactory.create(1, 10, "values");
}
