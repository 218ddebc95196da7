package com.dalralia.onlinemeetingsvideomeeting;

/**
 * What is known of one logical property of a bean (its name and metadata), gathered from its
 * fields, accessors and creator parameters before the readers and writers are built.
 */
public abstract class PropertyDefinition {
    public abstract TaggedText getName();

    public abstract OptionalValue2 getMetadata();
}
