package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.databind.JavaType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of type deserializers: knows the base type, how type ids map to types, and caches the
 * deserializer found for each type id.
 */
public abstract class TypeDeserializerBase extends TypeDeserializer {
    private static final long serialVersionUID = 1L;

    public final JavaType _baseType;
    public final TypeIdHandler idResolver;
    /** Name of the property holding the type id (for inclusions that use one). */
    public final String _typePropertyName;
    /** Whether the type id is also passed to the value deserializer as a property. */
    public final boolean _typeIdVisible;
    /** Type used when the input carries no type id; null when an id is required. */
    public final JavaType _defaultImpl;
    public final BeanProperty property;
    /** Deserializers by type id, shared by the copies made for properties. */
    public final Map<String, ValueDeserializer> deserializers;

    public TypeDeserializerBase(JavaType baseType, TypeIdHandler idResolver, String typePropertyName,
            boolean typeIdVisible, JavaType defaultImpl) {
        this._baseType = baseType;
        this.idResolver = idResolver;
        this._typePropertyName = typePropertyName == null ? "" : typePropertyName;
        this._typeIdVisible = typeIdVisible;
        this._defaultImpl = defaultImpl;
        this.property = null;
        this.deserializers = new ConcurrentHashMap<>(16, 0.75f, 2);
    }

    /** Copy of src for the given property. */
    public TypeDeserializerBase(TypeDeserializerBase src, BeanProperty property) {
        this._baseType = src._baseType;
        this.idResolver = src.idResolver;
        this._typePropertyName = src._typePropertyName;
        this._typeIdVisible = src._typeIdVisible;
        this._defaultImpl = src._defaultImpl;
        this.property = property;
        this.deserializers = src.deserializers;
    }

    /** The deserializer for values with the type id: the id's type is resolved once and cached. */
    public final ValueDeserializer _findDeserializer(DeserializationContext2 ctxt, String typeId) {
        ValueDeserializer deser = deserializers.get(typeId);
        if (deser == null) {
            JavaType type;
            try {
                type = idResolver.typeFromId(ctxt, typeId);
            } catch (TypeResolutionException e) {
                throw new SerializationException(ctxt.parser, ExceptionUtil.messageOf(e), e);
            }
            if (type == null) {
                if (_defaultImpl == null) {
                    throw new SerializationException(ctxt.parser, "Could not resolve type id '" + typeId + "' as a subtype of "
                            + _baseType, null);
                }
                type = _defaultImpl;
            }
            deser = ctxt.findContextualValueDeserializer(type, property);
            deserializers.put(typeId, deser);
        }
        return deser;
    }

    /** Reads a value whose type id the format itself gave (native type id). */
    public final Object _deserializeWithNativeTypeId(JsonParser p, DeserializationContext2 ctxt, Object typeId) {
        String id = typeId instanceof String ? (String) typeId : String.valueOf(typeId);
        return _findDeserializer(ctxt, id).deserialize(p, ctxt);
    }
}
