package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.databind.JavaType;

/**
 * Base class for type id handling implementations.
 */
public abstract class TypeIdHandler
{
    public final JavaType type;

    public final SerializerRegistry resolver;

    /**
     * Both values are stored as given; neither is checked for null.
     */
    public TypeIdHandler(JavaType t, SerializerRegistry idResolver) {
        type = t;
        resolver = idResolver;
    }

    /**
     * Subclasses decide this name; the base class itself never calls it.
     */
    public abstract String getPropertyName();

    /**
     * Method called to construct type identifier for given value.
     *
     * @param value Java Object for which to generate Type Id
     *
     * @return Type Id to use, if any
     */
    public abstract String idFromValue(Object value);

    /**
     * Method called to construct type identifier to use for given Java value, given expected
     * base type.
     *
     * @param value Java Object for which to generate Type Id
     * @param type Base type (from declaration)
     *
     * @return Type Id to use, if any
     */
    public abstract String idFromValueAndType(Object value, Class type);

    /**
     * Method for converting given type id into matching type.
     *
     * @param context Currently active context
     * @param id Type id
     *
     * @return Resolved Java type
     */
    public abstract JavaType typeFromId(DeserializationContext2 context, String id)
            throws TypeResolutionException;
}
