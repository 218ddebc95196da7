/*
 * Base of value instantiators: a subclass names its raw class and overrides the creators it
 * supports. The type-specific has-checks answer false. hasDefaultCreator, hasDelegateType and
 * hasInputType instead follow their getters, so they become true once a subclass returns non-null
 * there. Each create method by default passes the raw class, plus a message naming the missing
 * creator and the input value, to the context's handleMissingInstantiator and returns what that
 * gives back.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.databind.JavaType;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Base of value instantiators: each one names the raw class of the values it creates.
 */
public abstract class TypeBase {
    /**
     * Named in every default create failure, so every subclass must supply it even when it
     * overrides all creators.
     */
    public abstract Class getRawClass();

    // What follows is the creator side of value instantiators: by default a type has no
    // creators, so every create call fails through the context.

    /** Properties passed to the property-based creator; none by default. */
    public BeanPropertyBase[] getParams(PropertyContext config) {
        // The default is null, not an empty array.
        return null;
    }

    public boolean hasAnyCreator() {
        return false;
    }

    public boolean hasDefaultCreator() {
        // Overriding only getDefaultCreator changes this answer too; the same holds for the next
        // two checks and their getters.
        return getDefaultCreator() != null;
    }

    public boolean hasDelegateType() {
        return getDelegateType() != null;
    }

    public boolean hasInputType() {
        return getInputType() != null;
    }

    /**
     * These type-specific checks read no getter, so a subclass that overrides a createFrom method
     * must also override the matching check for the creator to be reported.
     */
    public boolean hasStringCreator() {
        return false;
    }

    public boolean hasIntCreator() {
        return false;
    }

    public boolean hasLongCreator() {
        return false;
    }

    public boolean hasDoubleCreator() {
        return false;
    }

    public boolean hasBigIntegerCreator() {
        return false;
    }

    public boolean hasBigDecimalCreator() {
        return false;
    }

    public boolean hasBooleanCreator() {
        return false;
    }

    public boolean hasArrayCreator() {
        return false;
    }

    public CreatorMethod getDefaultCreator() {
        return null;
    }

    public CreatorMethod getDelegateCreator() {
        return null;
    }

    public CreatorMethod getFallbackCreator() {
        return null;
    }

    public JavaType getDelegateType() {
        return null;
    }

    public JavaType getInputType() {
        return null;
    }

    public Object createUsingDefault(DeserializationContext2 context) {
        // Its result is whatever the context's handler returns.
        return context.handleMissingInstantiator(getRawClass(), "no default no-arguments constructor found");
    }

    public Object createUsingDelegate(DeserializationContext2 context, Object delegate) {
        return context.handleMissingInstantiator(getRawClass(), "no delegate creator specified");
    }

    public Object createUsingFallback(DeserializationContext2 context, Object delegate) {
        return context.handleMissingInstantiator(getRawClass(), "no fallback creator specified");
    }

    public Object createFromObjectWith(DeserializationContext2 context, Object[] args) {
        return context.handleMissingInstantiator(getRawClass(), "no creator with arguments specified");
    }

    public Object createFromString(DeserializationContext2 context, String value) {
        // The input is quoted: for the value abc the message ends "from String value ('abc')".
        return context.handleMissingInstantiator(getRawClass(),
                "no String-argument constructor/factory method to deserialize from String value ('" + value + "')");
    }

    public Object createFromInt(DeserializationContext2 context, int value) {
        // Numbers are printed in parentheses without quotes: 42 gives "(42)".
        return context.handleMissingInstantiator(getRawClass(),
                "no int/Int-argument constructor/factory method to deserialize from Number value (" + value + ")");
    }

    public Object createFromLong(DeserializationContext2 context, long value) {
        return context.handleMissingInstantiator(getRawClass(),
                "no long/Long-argument constructor/factory method to deserialize from Number value (" + value + ")");
    }

    public Object createFromBigInteger(DeserializationContext2 context, BigInteger value) {
        return context.handleMissingInstantiator(getRawClass(),
                "no BigInteger-argument constructor/factory method to deserialize from Number value (" + value + ")");
    }

    public Object createFromDouble(DeserializationContext2 context, double value) {
        return context.handleMissingInstantiator(getRawClass(),
                "no double/Double-argument constructor/factory method to deserialize from Number value (" + value + ")");
    }

    public Object createFromBigDecimal(DeserializationContext2 context, BigDecimal value) {
        return context.handleMissingInstantiator(getRawClass(),
                "no BigDecimal/double/Double-argument constructor/factory method to deserialize from Number value (" + value + ")");
    }

    public Object createFromBoolean(DeserializationContext2 context, boolean value) {
        // The boolean prints as true or false inside the parentheses.
        return context.handleMissingInstantiator(getRawClass(),
                "no boolean/Boolean-argument constructor/factory method to deserialize from boolean value (" + value + ")");
    }
}
