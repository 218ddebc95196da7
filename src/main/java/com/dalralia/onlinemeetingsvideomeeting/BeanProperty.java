package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The property a (de)serializer is used for; lets it look up per-property format settings.
 */
public interface BeanProperty {
    /** Format settings for this property, combined with the defaults for the given type. */
    FormatValue findPropertyFormat(SerializationConfig config, Class baseType);

    /** The field or method behind the property, or null when there is none. */
    default AnnotatedMember getMember() {
        return null;
    }

    /** Inclusion settings declared on the property's member, or null without a member. */
    default com.fasterxml.jackson.annotation.JsonInclude.Value findPropertyInclusion(SerializationConfig config, Class baseType) {
        AnnotatedMember member = getMember();
        return member == null ? null : config.getAnnotationIntrospector().findPropertyInclusion(member);
    }
}
