/*
 * Stores JSON properties that have no field of their own. It holds a key resolver, a value
 * deserializer with an optional type deserializer, and a target that is either a Map field or a
 * two-argument setter method. deserializeAndSet resolves the property name into a key,
 * deserializes the current value from the parser, then passes both to setValue, which writes them
 * into the bean instance. A failed write becomes a MappingException.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.core.JsonToken;

import com.fasterxml.jackson.databind.JavaType;

import java.io.IOException;
import java.io.Serializable;
import java.util.Map;

public final class SettableAnyProperty implements Serializable {
    private static final long serialVersionUID = 1;
    public final ValueResolver beanProperty;
    public final boolean isMap;
    public final BeanPropertyBase2 property;
    public final Annotated setter;
    public final JavaType type;
    public final ValueDeserializer valueDeserializer;
    public final TypeDeserializer valueTypeDeserializer;

    public SettableAnyProperty(BeanPropertyBase2 beanPropertyBase2, Annotated annotated, JavaType javaType, ValueResolver valueResolver, ValueDeserializer valueDeserializer, TypeDeserializer typeInfoReader) {
        this.property = beanPropertyBase2;
        this.setter = annotated;
        this.type = javaType;
        this.valueDeserializer = valueDeserializer;
        this.valueTypeDeserializer = typeInfoReader;
        this.beanProperty = valueResolver;
        // Decided once in the constructor, so setValue branches on a flag instead of checking the
        // setter's type for every property.
        this.isMap = annotated instanceof AnnotatedMapField;
    }

    public final Object deserialize(JsonParser jsonParser, DeserializationContext2 resolverContext) throws IOException {
        Object obj;
        boolean isNull = jsonParser.hasToken(JsonToken.VALUE_NULL);
        ValueDeserializer valueDeserializer = this.valueDeserializer;
        // A JSON null never reaches the deserializer; its getNullValue supplies the value instead.
        if (isNull) {
            return valueDeserializer.getNullValue(resolverContext);
        }
        TypeDeserializer typeInfoReader = this.valueTypeDeserializer;
        // With a type deserializer, type information in the JSON decides the concrete value type;
        // otherwise the value deserializer reads the value directly.
        if (typeInfoReader == null) {
            obj = valueDeserializer.deserialize(jsonParser, resolverContext);
        } else {
            obj = valueDeserializer.deserializeWithType(jsonParser, resolverContext, typeInfoReader);
        }
        return obj;
    }

    public final void deserializeAndSet(JsonParser jsonParser, DeserializationContext2 resolverContext, Object instance, String propertyName) throws IOException {
        try {
            // The key is resolved before the value is read. The parser is expected to sit on the
            // value's token, since deserialize inspects the current token for null.
            setValue(instance, this.beanProperty.resolve(resolverContext, propertyName), deserialize(jsonParser, resolverContext));
        } catch (Owner e) {
            // Without an object-id reader there is no identity information to resolve the
            // reference with, so the failure becomes a MappingException that keeps the original as
            // its cause.
            if (this.valueDeserializer.getObjectIdReader() == null) {
                throw new MappingException(jsonParser, "Unresolved forward reference but no identity info.", e);
            }
            throw null;
        }
    }

    public final void setValue(Object instance, Object key, Object value) throws IOException {
        Annotated annotated = this.setter;
        JavaType javaType = this.type;
        try {
            if (this.isMap) {
                // If the instance's Map field is null, the entry is dropped without creating a
                // map.
                Map map = (Map) ((AnnotatedMapField) annotated).getValue(instance);
                if (map != null) {
                    map.put(key, value);
                }
            } else {
                ((AnnotatedMethod) annotated).method.invoke(instance, new Object[]{key, value});
            }
        } catch (Exception e) {
            // The message names the key, the declaring class, the expected type and the value's
            // actual type, then adds the exception's own message or a note that it had none.
            if (e instanceof IllegalArgumentException) {
                String actualType = ExceptionUtil.describeType(value);
                StringBuilder sb = new StringBuilder("Problem deserializing \"any\" property '");
                sb.append(key);
                sb.append("' of class " + annotated.getDeclaringClass().getName() + " (expected type: ");
                sb.append(javaType);
                sb.append("; actual type: ");
                sb.append(actualType);
                sb.append(")");
                String problem = ExceptionUtil.messageOf(e);
                if (problem != null) {
                    sb.append(", problem: ");
                    sb.append(problem);
                } else {
                    sb.append(" (no error message provided)");
                }
                throw new MappingException(null, sb.toString(), e);
            }
            // The exception goes through throwIfError and throwIfRuntime first. Whatever gets past
            // them is reduced to its root cause, whose message becomes the message of the
            // MappingException.
            ExceptionUtil.throwIfError(e);
            ExceptionUtil.throwIfRuntime(e);
            Throwable cause = ExceptionUtil.getRootCause(e);
            throw new MappingException(null, ExceptionUtil.messageOf(cause), cause);
        }
    }

    public Object readResolve() {
        // After Java deserialization the setter must still have its reflective member; an instance
        // without one is rejected.
        if (this.setter.getMember() != null) {
            return this;
        }
        throw new IllegalArgumentException("Missing method (broken JDK (de)serialization?)");
    }

    public final String toString() {
        return "[any property on class " + this.setter.getDeclaringClass().getName() + "]";
    }
}
