package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A field or method of a class that a property value is read from or written to.
 */
public abstract class AnnotatedMember extends Annotated {
    public String getName() {
        return getMember().getName();
    }
}
