/*
 * Shared singleton type validator that answers every subtype check with 1 and every base-type
 * check with 3, whatever JavaType it is given.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.databind.JavaType;

final public class DefaultTypeInfo extends TypeValidatorBase {
    private static final long serialVersionUID = 1;
    public static final DefaultTypeInfo INSTANCE = new DefaultTypeInfo();

    @Override
    public final int checkSubType() {
        return 1;
    }

    @Override
    public final int checkBaseType(JavaType javaType) {
        return 3;
    }
}
