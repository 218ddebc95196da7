package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Field descriptors for the key and value of a map entry.
 */
public abstract class MapEntryFields {

    /**
     * Key and value descriptors, created once and shared as static constants.
     */
    public static final KeySpecFactory KEY = KeySpecFactory.create(1, 10, "key");

    public static final KeySpecFactory VALUE = KeySpecFactory.create(2, 18, "value");

}
