/*
 * Holds the attribute name and passes the property's definition, member, annotations and declared
 * type to the base writer.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.databind.JavaType;

/**
 * Property writer whose value is the write call's attribute stored under attributeName.
 */
public class AttributeWriter extends AttributeValueWriter {
    private static final long serialVersionUID = 1L;

    public final String attributeName;

    public AttributeWriter(String attributeName, PropertyDefinition definition, AnnotatedMember member,
            AnnotationLookup annotations, JavaType declaredType) {
        // The declared type fills two argument slots; the rest stay null or false.
        super(definition, member, annotations, declaredType, null, null, declaredType, false, null, null);
        this.attributeName = attributeName;
    }
}
