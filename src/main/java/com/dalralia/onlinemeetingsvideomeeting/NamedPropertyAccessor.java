/*
 * Holds one value and a property name, and when set is called with a target object it passes the
 * target, the name and the inherited value to a SettableAnyProperty handler.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class NamedPropertyAccessor extends PropertyAccessor {
    public final SettableAnyProperty handler;
    public final String propertyName;

    public NamedPropertyAccessor(PropertyAccessor propertyAccessor, Object obj, SettableAnyProperty settableAnyProperty, String str) {
        super(propertyAccessor, obj);
        this.handler = settableAnyProperty;
        this.propertyName = str;
    }

    @Override // com.dalralia.onlinemeetingsvideomeeting.PropertyAccessor
    public final void set(Object obj) throws java.io.IOException {
        this.handler.setValue(obj, this.propertyName, this.value);
    }
}
