/*
 * Pairs a bean property description with a fixed object that is stored when the property is
 * constructed.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.databind.JavaType;

public final class InjectedValueProperty extends BeanPropertyBase2 {
    private static final long serialVersionUID = 1;
    public final Object value;

    public InjectedValueProperty(TaggedText physName, JavaType type, Annotated member, Object injectedValue) {
        // Passes null as the third argument and OptionalValue2.FALSE_VALUE as the last one to the
        // base description.
        super(physName, type, null, member, OptionalValue2.FALSE_VALUE);
        this.value = injectedValue;
    }
}
