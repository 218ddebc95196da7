package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Field of a key-value list that holds its repeated entries.
 */
public abstract class StructArrayTag {
    public static final KeySpecFactory VALUE = KeySpecFactory.create(1, 10, "values");
}
