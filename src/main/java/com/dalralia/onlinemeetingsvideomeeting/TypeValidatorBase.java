package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.databind.JavaType;

import java.io.Serializable;

/**
 * Decides whether polymorphic types may be used. Answers are 1 = allowed, 2 = denied,
 * 3 = undecided (left to the caller's other checks).
 */
public abstract class TypeValidatorBase implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Verdict for a concrete subtype. */
    public abstract int checkSubType();

    /** Verdict for the declared base type. */
    public abstract int checkBaseType(JavaType baseType);
}
