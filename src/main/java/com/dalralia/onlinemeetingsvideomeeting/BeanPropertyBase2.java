package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.databind.JavaType;

import java.io.Serializable;

/**
 * Plain description of a property: its name, declared type, optional wrapper name, the member it
 * is read from and its metadata.
 */
public class BeanPropertyBase2 implements Serializable {
    private static final long serialVersionUID = 1L;

    public final TaggedText name;
    public final JavaType type;
    /** Name of the wrapper element, or null when there is none. */
    public final TaggedText wrapperName;
    public final transient Annotated member;
    public final OptionalValue2 metadata;

    public BeanPropertyBase2(TaggedText name, JavaType type, TaggedText wrapperName, Annotated member, OptionalValue2 metadata) {
        this.name = name;
        this.type = type;
        this.wrapperName = wrapperName;
        this.member = member;
        this.metadata = metadata;
    }
}
