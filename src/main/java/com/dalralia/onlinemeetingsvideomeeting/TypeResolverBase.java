package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.databind.JavaType;

import java.util.ArrayList;

/**
 * Finds the registered and annotated subtypes of a type (as TypeKeys with their type names).
 */
public abstract class TypeResolverBase {
    /** Subtypes for serialization: every named subtype reachable from the property and type. */
    public abstract ArrayList findSubtypes(MapperConfig config, Annotated property, JavaType baseType);

    /** Subtypes for deserialization of the root type, plus those named on the property. */
    public abstract ArrayList findSubtypesOfRoot(MapperConfig config, Annotated property, JavaType baseType);

    /** Subtypes reachable from the class. */
    public abstract ArrayList findSubtypesOfClass(MapperConfig config, AnnotatedClass type);
}
