/*
 * Reads polymorphic JSON values written as an array whose first element is a String type id and
 * whose second is the value. Every deserializeTypedFrom entry point routes to deserializeWrapped.
 * That method uses a native type id from the parser when one exists. Otherwise it reads the id
 * after START_ARRAY, or falls back to the default implementation's id when there is no array. The
 * id picks a value deserializer, and a closing END_ARRAY is then required.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.core.JsonToken;

import com.fasterxml.jackson.databind.JavaType;

/**
 * Type deserializer used with {@code WRAPPER_ARRAY} type inclusion: the type id
 * and the value are wrapped together in a JSON array.
 */
public class WrapperArrayDeserializer
    extends TypeDeserializerBase
{
    private final static long serialVersionUID = 1L;

    public WrapperArrayDeserializer(JavaType bt, TypeIdHandler idRes,
            String typePropertyName, boolean typeIdVisible, JavaType defaultImpl)
    {
        super(bt, idRes, typePropertyName, typeIdVisible, defaultImpl);
    }

    public WrapperArrayDeserializer(TypeDeserializerBase src, BeanProperty property) {
        super(src, property);
    }

    @Override
    public TypeDeserializer withProperty(BeanProperty prop) {
        // Returns this instance when already bound to the same property; otherwise copies its
        // settings with the new property.
        return (property == prop) ? this : new WrapperArrayDeserializer(this, prop);
    }

    @Override
    public JsonTypeInfo.As getTypeInclusion() { return JsonTypeInfo.As.WRAPPER_ARRAY; }

    // // // Deserialization

    @Override
    public Object deserializeTypedFromArray(JsonParser p, DeserializationContext2 ctxt) {
        // The wrapper array, not the current token's shape, carries the type, so every entry point
        // shares one path.
        return deserializeWrapped(p, ctxt);
    }

    @Override
    public final Object deserializeTypedFromObject(JsonParser p, DeserializationContext2 ctxt) {
        return deserializeWrapped(p, ctxt);
    }

    @Override
    public Object deserializeTypedFromScalar(JsonParser p, DeserializationContext2 ctxt) {
        return deserializeWrapped(p, ctxt);
    }

    @Override
    public final Object deserializeTypedFromAny(JsonParser p, DeserializationContext2 ctxt) {
        return deserializeWrapped(p, ctxt);
    }

    public final Object deserializeWrapped(JsonParser p, DeserializationContext2 ctxt)
    {
        // A null native id falls through to the array handling below.
        if (p.hasNativeTypeId()) {
            Object typeId = p.getNativeTypeId();
            if (typeId != null) {
                return _deserializeWithNativeTypeId(p, ctxt, typeId);
            }
        }

        // No native type id: first: need START_ARRAY
        boolean hadStartArray = p.isExpectedStartArrayToken();

        String typeId;

        // For ["Circle", {...}], typeId becomes "Circle" and the parser then stands on the value's
        // START_OBJECT.
        if (p.isExpectedStartArrayToken()) { // typed as array
            // We require String type id, separate from actual value
            JsonToken t = p.nextToken();
            if (t != JsonToken.VALUE_STRING) {
                ctxt.reportError(JsonToken.VALUE_STRING,
                        "need JSON String that contains type id (for subtype of %s)",
                        _baseType.getRawClass().getName());
                throw null;
            }
            typeId = p.getText();
            p.nextToken();

        } else { // no wrapper array, default impl as fallback
            if (_defaultImpl!=null) {
                // Without a wrapper, the id comes from the resolver's type with no value instance,
                // and the whole input is read as that type.
                typeId = idResolver.idFromValueAndType(null, idResolver.type.getRawClass());
            } else {
                ctxt.reportError(JsonToken.START_ARRAY,
                        "need JSON Array to contain As.WRAPPER_ARRAY type information for class "+_baseType.getRawClass().getName());
                throw null;
            }
        }
        ValueDeserializer deser = _findDeserializer(ctxt, typeId);
        // Visible type id: put it back in front of the object contents so the value deserializer sees it
        if (_typeIdVisible && !(this instanceof WrapperObjectDeserializer) && p.hasToken(JsonToken.START_OBJECT)) {
            // When the type id is visible, a buffered START_OBJECT and a property holding the id
            // are replayed ahead of the rest of p. The original START_OBJECT is cleared so the
            // object is not opened twice, and nextToken moves onto the buffered start.
            TokenBuffer tb = new TokenBuffer();
            tb.writeStartObject();
            tb.writeFieldName(_typePropertyName);
            tb.writeString(typeId);
            p.clearCurrentToken();
            p = TokenStreamReader.create(tb.asParser(p), p);
            p.nextToken();
        }
        if (hadStartArray) {
            // A wrapper holding only the id, such as ["Circle"], is already at END_ARRAY, so the
            // deserializer's null value is returned.
            if (p.currentToken() == JsonToken.END_ARRAY) {
                // Wrapper array holds only the type id: null value
                return deser.getNullValue(ctxt);
            }
            Object value = deser.deserialize(p, ctxt);
            // A third array element, or anything other than the closing bracket, is reported as an
            // error.
            if (p.nextToken() != JsonToken.END_ARRAY) {
                ctxt.reportError(JsonToken.END_ARRAY,
                    "expected closing END_ARRAY after type information and deserialized value");
                throw null;
            }
            return value;
        }
        // No wrapper was consumed here, so no END_ARRAY is expected.
        return deser.deserialize(p, ctxt);
    }
}
