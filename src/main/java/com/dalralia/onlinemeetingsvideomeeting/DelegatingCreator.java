/*
 * Builds instances of one target class by sending each kind of input to a matching creator held in
 * public fields, which callers fill in after construction. The scalar entry points (int, long,
 * double, BigInteger, BigDecimal, boolean and String) try the most exact creator first, then widen
 * to the others, then defer to the superclass. The delegate and fallback creators stand in for
 * each other, and both go through invokeDelegate, which mixes injected values with the delegate
 * object. A creator's failure passes through wrapException and is reported to the
 * DeserializationContext2 against the class involved.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.databind.JavaType;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Instantiator that creates values through the configured creators.
 */
public final class DelegatingCreator
        extends TypeBase
        implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Type of value to instantiate.
     */
    public final Class rawClass;

    /**
     * Type description used in error messages.
     */
    public final String typeDescription;

    /**
     * Creator called without arguments.
     */
    public CreatorMethod defaultCreator;

    /**
     * Delegate type; null if no delegating creator is defined.
     */
    public JavaType delegateType;

    /**
     * Creator used with a delegate value.
     */
    public CreatorMethod delegateCreator;

    /**
     * Per-argument properties for the delegate creator: invokeDelegate fills a null entry with the
     * delegate object and a non-null entry with the injectable value for its id. A null array
     * means the creator takes the delegate as its only argument.
     */
    public BeanPropertyBase[] delegateParams;

    /**
     * When set, hasInputType and hasAnyCreator report true.
     */
    public JavaType inputType;

    /**
     * Used by createUsingDelegate when delegateCreator is null, and by createUsingFallback unless
     * it is null while delegateCreator is set.
     */
    public CreatorMethod fallbackCreator;

    /**
     * Argument layout for fallbackCreator, read the same way as delegateParams.
     */
    public BeanPropertyBase[] fallbackParams;

    /**
     * Creator taking a single String argument.
     */
    public CreatorMethod stringCreator;

    /**
     * Creator taking a single Integer argument.
     */
    public CreatorMethod intCreator;

    /**
     * Creator taking a single Long argument.
     */
    public CreatorMethod longCreator;

    /**
     * Creator taking a single Double argument.
     */
    public CreatorMethod doubleCreator;

    /**
     * Creator taking a single {@link java.math.BigInteger} argument.
     */
    public CreatorMethod bigIntegerCreator;

    /**
     * Creator taking a single {@link java.math.BigDecimal} argument.
     */
    public CreatorMethod bigDecimalCreator;

    /**
     * Creator taking a single Boolean argument.
     */
    public CreatorMethod booleanCreator;

    /**
     * Creator taking an argument array.
     */
    public CreatorMethod arrayCreator;

    /**
     * Returned by getParams whatever context is passed in.
     */
    public BeanPropertyBase[] params;

    /**
     * A null type gives the description "UNKNOWN TYPE" and Object as the raw class.
     */
    public DelegatingCreator(JavaType type) {
        typeDescription = (type == null ? "UNKNOWN TYPE" : type.toString());
        rawClass = (type == null) ? Object.class : type.getRawClass();
    }

    @Override
    public BeanPropertyBase[] getParams(PropertyContext cfgContext) {
        return params;
    }

    @Override
    public Class getRawClass() {
        return rawClass;
    }

    @Override
    public boolean hasAnyCreator() {
        // Counts the default, delegate, input-type, array, String, int, long, double and boolean
        // creators; the BigInteger and BigDecimal creators are not part of this check.
        return hasDefaultCreator() || hasDelegateType() || hasInputType()
                || hasArrayCreator() || hasStringCreator()
                || hasIntCreator() || hasLongCreator() || hasDoubleCreator()
                || hasBooleanCreator();
    }

    @Override
    public boolean hasDefaultCreator() {
        return (defaultCreator != null);
    }

    @Override
    public boolean hasDelegateType() {
        return delegateType != null;
    }

    @Override
    public boolean hasInputType() {
        return inputType != null;
    }

    @Override
    public CreatorMethod getDefaultCreator() {
        return defaultCreator;
    }

    @Override
    public JavaType getDelegateType() {
        return delegateType;
    }

    @Override
    public JavaType getInputType() {
        return inputType;
    }

    /**
     * Creates a value with the default creator; the superclass handles a missing creator.
     */
    @Override
    public Object createUsingDefault(DeserializationContext2 ctxt) {
        // If the superclass call returns normally, throw null raises a NullPointerException, so no
        // value is returned without a creator; the other create methods follow the same pattern.
        if (defaultCreator == null) {
            super.createUsingDefault(ctxt);
            throw null;
        }
        // Only Exception is caught, so an Error thrown by the creator propagates without wrapping.
        try {
            return defaultCreator.create();
        } catch (Exception e) {
            SerializationException wrapped = wrapException(ctxt, e);
            ctxt.handleInstantiationProblem(rawClass, wrapped);
            throw null;
        }
    }

    /**
     * Peels off one level of InvocationTargetException or ExceptionInInitializerError when it has
     * a cause, returns an existing SerializationException as it is, and otherwise wraps the
     * failure with ctxt.instantiationException against rawClass. For example, an
     * InvocationTargetException around an IllegalArgumentException becomes an instantiation
     * exception for that IllegalArgumentException.
     */
    public SerializationException wrapException(DeserializationContext2 ctxt, Throwable e) {
        // Unwrap one level of reflective or initializer wrapping
        if ((e instanceof ExceptionInInitializerError) || (e instanceof InvocationTargetException)) {
            Throwable t = e.getCause();
            if (t != null) {
                e = t;
            }
        }
        if (e instanceof SerializationException) {
            return (SerializationException) e;
        }
        return ctxt.instantiationException(rawClass, e);
    }

    @Override
    public Object createUsingFallback(DeserializationContext2 ctxt, Object delegate) {
        // Takes the delegate path only when there is no fallback creator but there is a delegate
        // one; if both are null, invokeDelegate throws IllegalStateException.
        if ((fallbackCreator == null) && (delegateCreator != null)) {
            return createUsingDelegate(ctxt, delegate);
        }
        return invokeDelegate(fallbackCreator, fallbackParams, ctxt, delegate);
    }

    @Override
    public Object createUsingDelegate(DeserializationContext2 ctxt, Object delegate) {
        Object value;

        // Mirrors createUsingFallback: the fallback creator and its params stand in when no
        // delegate creator exists.
        if ((delegateCreator == null) && (fallbackCreator != null)) {
            value = invokeDelegate(fallbackCreator, fallbackParams, ctxt, delegate);
        } else {
            value = invokeDelegate(delegateCreator, delegateParams, ctxt, delegate);
        }
        return value;
    }

    /**
     * Calls the creator with the delegate alone when props is null, or with an argument array
     * built from props; every failure reaches the caller as an unchecked throw.
     */
    public Object invokeDelegate(
            CreatorMethod creator,
            BeanPropertyBase[] props,
            DeserializationContext2 ctxt,
            Object bean) {
        try {
            // This IllegalStateException is thrown outside the inner try, so it skips
            // wrapException and reaches the outer catch unchanged.
            if (creator == null) {
                throw new IllegalStateException("No delegate constructor for " + typeDescription);
            }
            try {
                if (props == null) {
                    return creator.createWith(bean);
                }
                final int len = props.length;
                Object[] args = new Object[len];
                // For props [p, null] the arguments become [the value injected for p's id, bean];
                // every null slot receives the bean.
                for (int i = 0; i < len; ++i) {
                    BeanPropertyBase prop = props[i];
                    if (prop != null) {
                        args[i] = ctxt.findInjectableValue(prop.getInjectableValueId());
                        continue;
                    }
                    args[i] = bean;
                }
                return creator.createWithArgs(args);
            } // If anything else, pass upwards.
            catch (Throwable t) {
                // Any failure, including one from the creator itself, becomes a
                // SerializationException, which the outer catch then rethrows.
                throw wrapException(ctxt, t);
            }
        } catch (Throwable t) {
            // rethrow throws the Throwable unchecked, so checked exceptions leave this method
            // without being declared.
            throw rethrow(t);
        }
    }

    /**
     * Casting to the erased type parameter T lets any Throwable be thrown from a method that
     * declares no checked exception; the RuntimeException return type lets callers write throw
     * rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public Object createFromString(DeserializationContext2 ctxt, String value) {
        if (stringCreator == null) {
            super.createFromString(ctxt, value);
            throw null;
        }
        try {
            return stringCreator.createWith(value);
        } catch (Throwable e) {
            // This path and the other scalar paths report a failure against the creator's
            // declaring class rather than rawClass.
            ctxt.handleInstantiationProblem(stringCreator.getDeclaringClass(), wrapException(ctxt, e));
            throw null;
        }
    }

    @Override
    public Object createFromBigDecimal(DeserializationContext2 ctxt, BigDecimal value) {
        // If we have a Big Decimal -specific creator, great, use that:
        if (bigDecimalCreator != null) {

            try {
                return bigDecimalCreator.createWith(value);
            } catch (Throwable t) {
                ctxt.handleInstantiationProblem(bigDecimalCreator.getDeclaringClass(), wrapException(ctxt, t));
                throw null;
            }
        }
        // Otherwise try the double one, unless the value overflows a double:
        if (doubleCreator != null) {
            Double d = value.doubleValue();
            // A BigDecimal beyond double range, such as 1E400, converts to an infinite double and
            // falls through to the superclass; a finite value may lose digits in the conversion.
            if (!Double.isInfinite(d)) {
                try {
                    return doubleCreator.createWith(d);
                } catch (Throwable t) {
                    ctxt.handleInstantiationProblem(doubleCreator.getDeclaringClass(), wrapException(ctxt, t));
                    throw null;
                }
            }
        }
        // Reached when there is no BigDecimal creator and either no double creator or an infinite
        // conversion.
        super.createFromBigDecimal(ctxt, value);
        throw null;
    }

    @Override
    public Object createFromBigInteger(DeserializationContext2 ctxt, BigInteger value) {
        // No int, long or double creator is tried here; only the BigInteger creator accepts a
        // BigInteger.
        if (bigIntegerCreator == null) {
            super.createFromBigInteger(ctxt, value);
            throw null;
        }
        try {
            return bigIntegerCreator.createWith(value);
        } catch (Throwable t) {
            ctxt.handleInstantiationProblem(bigIntegerCreator.getDeclaringClass(), wrapException(ctxt, t));
            throw null;
        }
    }

    @Override
    public Object createFromObjectWith(DeserializationContext2 ctxt, Object[] args) {
        if (arrayCreator == null) {
            super.createFromObjectWith(ctxt, args);
            throw null;
        }
        // As in createUsingDefault, only Exception is caught and the problem is reported against
        // rawClass.
        try {
            return arrayCreator.createWithArgs(args);
        } catch (Exception t) {
            SerializationException wrapped = wrapException(ctxt, t);
            ctxt.handleInstantiationProblem(rawClass, wrapped);
            throw null;
        }
    }

    @Override
    public CreatorMethod getDelegateCreator() {
        return delegateCreator;
    }

    @Override
    public CreatorMethod getFallbackCreator() {
        return fallbackCreator;
    }

    @Override
    public boolean hasIntCreator() {
        return intCreator != null;
    }

    @Override
    public boolean hasLongCreator() {
        return longCreator != null;
    }

    @Override
    public boolean hasBooleanCreator() {
        return booleanCreator != null;
    }

    @Override
    public boolean hasDoubleCreator() {
        return doubleCreator != null;
    }

    @Override
    public boolean hasBigIntegerCreator() {
        return bigIntegerCreator != null;
    }

    @Override
    public boolean hasBigDecimalCreator() {
        return bigDecimalCreator != null;
    }

    @Override
    public boolean hasArrayCreator() {
        return arrayCreator != null;
    }

    @Override
    public boolean hasStringCreator() {
        return stringCreator != null;
    }

    @Override
    public Object createFromInt(DeserializationContext2 ctxt, int value) {
        // Tried from narrowest to widest: Integer, then Long, then BigInteger. For example, 42
        // with only a long creator calls that creator with 42L.
        if (intCreator != null) {
            Integer actualValue = value;
            try {
                return intCreator.createWith(actualValue);
            } catch (Throwable t) {
                ctxt.handleInstantiationProblem(intCreator.getDeclaringClass(), wrapException(ctxt, t));
                throw null;
            }
        }
        if (longCreator != null) {
            Long actualValue = Long.valueOf(value);
            try {
                return longCreator.createWith(actualValue);
            } catch (Throwable t) {
                ctxt.handleInstantiationProblem(longCreator.getDeclaringClass(), wrapException(ctxt, t));
                throw null;
            }
        }
        if (bigIntegerCreator == null) {
            super.createFromInt(ctxt, value);
            throw null;
        }
        BigInteger actualValue = BigInteger.valueOf(value);
        try {
            return bigIntegerCreator.createWith(actualValue);
        } catch (Throwable t) {
            ctxt.handleInstantiationProblem(bigIntegerCreator.getDeclaringClass(), wrapException(ctxt, t));
            throw null;
        }
    }

    @Override
    public Object createFromLong(DeserializationContext2 ctxt, long value) {
        // Unlike createFromInt, the int creator is never tried, even when the value fits in an
        // int.
        if (longCreator != null) {
            Long actualValue = value;
            try {
                return longCreator.createWith(actualValue);
            } catch (Throwable t) {
                ctxt.handleInstantiationProblem(longCreator.getDeclaringClass(), wrapException(ctxt, t));
                throw null;
            }
        }
        if (bigIntegerCreator == null) {
            super.createFromLong(ctxt, value);
            throw null;
        }
        BigInteger actualValue = BigInteger.valueOf(value);
        try {
            return bigIntegerCreator.createWith(actualValue);
        } catch (Throwable t) {
            ctxt.handleInstantiationProblem(bigIntegerCreator.getDeclaringClass(), wrapException(ctxt, t));
            throw null;
        }
    }

    @Override
    public Object createFromDouble(DeserializationContext2 ctxt, double value) {
        if (doubleCreator != null) {
            Double actualValue = value;
            try {
                return doubleCreator.createWith(actualValue);
            } catch (Throwable t) {
                ctxt.handleInstantiationProblem(doubleCreator.getDeclaringClass(), wrapException(ctxt, t));
                throw null;
            }
        }
        // Otherwise, try the BigDecimal creator for floating-point values...
        if (bigDecimalCreator == null) {
            super.createFromDouble(ctxt, value);
            throw null;
        }
        // BigDecimal.valueOf uses the double's canonical string, so 0.1 becomes 0.1 rather than
        // its exact binary expansion; NaN or an infinity makes it throw NumberFormatException
        // here, outside the try, so handleInstantiationProblem is not called.
        BigDecimal actualValue = BigDecimal.valueOf(value);
        try {
            return bigDecimalCreator.createWith(actualValue);
        } catch (Throwable t) {
            ctxt.handleInstantiationProblem(bigDecimalCreator.getDeclaringClass(), wrapException(ctxt, t));
            throw null;
        }
    }

    @Override
    public Object createFromBoolean(DeserializationContext2 ctxt, boolean value) {
        // Only a Boolean creator is considered; no numeric conversion is tried.
        if (booleanCreator == null) {
            super.createFromBoolean(ctxt, value);
            throw null;
        }
        Boolean actualValue = value;
        try {
            return booleanCreator.createWith(actualValue);
        } catch (Throwable t) {
            ctxt.handleInstantiationProblem(booleanCreator.getDeclaringClass(), wrapException(ctxt, t));
            throw null;
        }
    }

}
