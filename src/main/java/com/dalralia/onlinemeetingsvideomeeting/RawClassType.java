/*
 * Serializable type holder that keeps only a raw Class, taken directly or from a Jackson JavaType.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.databind.JavaType;

import java.io.Serializable;

public class RawClassType extends TypeBase implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    public final Class rawClass;

    public RawClassType(Class c) { rawClass = c; }
    /**
     * Generic parameters of fullType are dropped; only its raw class is kept.
     */
    public RawClassType(JavaType fullType) {
        rawClass = fullType.getRawClass();
    }

    @Override
    public final Class getRawClass() { return rawClass; }
}
