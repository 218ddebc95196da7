/*
 * Default answers for Jackson-style annotation lookups, which subclasses override only for the
 * questions they handle. Most methods return null, an empty or "all" value, or hand their input
 * back, meaning "no opinion". A few combine others. findCreatorAnnotation calls
 * hasCreatorAnnotation and then findCreatorBinding. findInjectableValue wraps
 * findInjectableValueId, and findPropertyIgnoralByName defers to findPropertyIgnorals.
 * hasAnySetter and hasAsValue turn the boolean annotation checks into a tri-state Boolean. The
 * static extractThrowable unwraps the exception carried by a Failure value.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.annotation.JacksonInject;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonIncludeProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.introspect.VisibilityChecker;
import com.fasterxml.jackson.databind.jsontype.TypeResolverBuilder;
import com.fasterxml.jackson.databind.util.NameTransformer;
import com.fasterxml.jackson.databind.JavaType;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public abstract class AnnotationIntrospector implements Serializable {
    /**
     * Gives the exception held by a Failure and null for any other value; a null argument also
     * gives null, because instanceof is false for null.
     */
    public static final Throwable extractThrowable(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }

    public Object findDeserializationContentConverter(AnnotatedMember member) {
        return null;
    }

    public void findAndAddVirtualProperties(MapperConfig config, AnnotatedClass ac, ArrayList properties) {
    }

    /**
     * The checker passed in is returned as is, so default visibility rules stay in force.
     */
    public VisibilityChecker<?> findAutoDetectVisibility(AnnotatedClass ac, VisibilityChecker<?> checker) {
        return checker;
    }

    public Object findContentDeserializer(Annotated ann) {
        return null;
    }

    /**
     * The binding is looked up only when hasCreatorAnnotation says yes. A subclass that reports an
     * annotation but returns null from findCreatorBinding gets DEFAULT, while no annotation at all
     * gives null.
     */
    public JsonCreator.Mode findCreatorAnnotation(MapperConfig config, Annotated ann) {
        if (hasCreatorAnnotation(ann)) {
            JsonCreator.Mode mode = findCreatorBinding(ann);
            return mode == null ? JsonCreator.Mode.DEFAULT : mode;
        }
        return null;
    }

    public Object findContentSerializer(Annotated ann) {
        return null;
    }

    public JsonCreator.Mode findCreatorBinding(Annotated ann) {
        return null;
    }

    public Enum findDefaultEnumValue(Class enumType) {
        return null;
    }

    public Object findDeserializationConverter(Annotated ann) {
        return null;
    }

    public Object findDeserializer(Annotated ann) {
        return null;
    }

    public void setEnumAliases(Class enumType, Enum[] enumValues, String[][] aliases) {
    }

    public Object findFilterId(Annotated ann) {
        return null;
    }

    /**
     * The names array passed in is returned unchanged, so enum constants keep the names the caller
     * already computed.
     */
    public String[] findEnumValues(Class enumType, Enum[] enumValues, String[] names) {
        return names;
    }

    /**
     * Returns FormatValue.EMPTY rather than null, so callers can read the result without a null
     * check.
     */
    public FormatValue findFormat(Annotated ann) {
        return FormatValue.EMPTY;
    }

    public void ensureAccessible(AnnotatedMember member) {
    }

    public Object findInjectableValueId(AnnotatedMember member) {
        return null;
    }

    /**
     * A null id means no injection and returns null. Any id that survives the check below is
     * wrapped with construct(id, null), leaving the input-use flag unset; an id cleared by that
     * check returns empty() rather than null.
     */
    public JacksonInject.Value findInjectableValue(AnnotatedMember member) {
        Object id = findInjectableValueId(member);
        if (id != null) {
            // an empty id counts as no id
            if ("".equals(id)) {
                id = null;
            }
            return id == null ? JacksonInject.Value.empty() : JacksonInject.Value.construct(id, null);
        }
        return null;
    }

    public Object findKeyDeserializer(Annotated ann) {
        return null;
    }

    public Object findNamingStrategy(AnnotatedClass ac) {
        return null;
    }

    public Boolean findMergeInfo(AnnotatedMember member) {
        return null;
    }

    public Object findKeySerializer(Annotated ann) {
        return null;
    }

    public PropertyName findNameForDeserialization(AnnotatedMember member) {
        return null;
    }

    public PropertyName findNameForSerialization(AnnotatedMember member) {
        return null;
    }

    public ObjectIdInfo findObjectIdInfo(Annotated ann) {
        return null;
    }

    public Object findNullSerializer(AnnotatedMember member) {
        return null;
    }

    /**
     * The object-id info found so far passes through unchanged.
     */
    public ObjectIdInfo findObjectReferenceInfo(Annotated ann, ObjectIdInfo objectIdInfo) {
        return objectIdInfo;
    }

    public JsonPOJOBuilder.Value findPOJOBuilderConfig(AnnotatedClass ac) {
        return null;
    }

    public Class findPOJOBuilder(AnnotatedClass ac) {
        return null;
    }

    public JsonProperty.Access findPropertyAccess(Annotated ann) {
        return null;
    }

    public List findPropertyAliases(AnnotatedMember member) {
        return null;
    }

    public PropertyName findRootName(AnnotatedClass ac) {
        return null;
    }

    /**
     * By-name ignorals default to findPropertyIgnorals, so a subclass overriding that method
     * changes this result too.
     */
    public JsonIgnoreProperties.Value findPropertyIgnoralByName(Annotated ann) {
        return findPropertyIgnorals(ann);
    }

    public TypeResolverBuilder findPropertyContentTypeResolver(MapperConfig config, AnnotatedMember member, JavaType baseType) {
        return null;
    }

    public String findPropertyDefaultValue(AnnotatedMember member) {
        return null;
    }

    public String findPropertyDescription(AnnotatedMember member) {
        return null;
    }

    /**
     * The empty value ignores no properties.
     */
    public JsonIgnoreProperties.Value findPropertyIgnorals(Annotated ann) {
        return JsonIgnoreProperties.Value.empty();
    }

    public JsonInclude.Value findPropertyInclusion(Annotated ann) {
        return JsonInclude.Value.empty();
    }

    public Integer findPropertyIndex(AnnotatedMember member) {
        return null;
    }

    /**
     * all() means no include-only list, so every property stays eligible.
     */
    public JsonIncludeProperties.Value findPropertyInclusionByName(Annotated ann) {
        return JsonIncludeProperties.Value.all();
    }

    public TypeResolverBuilder findPropertyTypeResolver(MapperConfig config, AnnotatedMember member, JavaType baseType) {
        return null;
    }

    public com.fasterxml.jackson.databind.AnnotationIntrospector.ReferenceProperty findReferenceType(AnnotatedMember member) {
        return null;
    }

    public Boolean findSerializationSortAlphabetically(Annotated ann) {
        return null;
    }

    public Object findSerializationConverter(Annotated ann) {
        return null;
    }

    public Object findSerializationContentConverter(AnnotatedMember member) {
        return null;
    }

    public String[] findSerializationPropertyOrder(AnnotatedClass ac) {
        return null;
    }

    public JsonSerialize.Typing findSerializationTyping(Annotated ann) {
        return null;
    }

    /**
     * Returns an empty setter value rather than null, so there are no null or merge settings by
     * default.
     */
    public JsonSetter.Value findSetterInfo(AnnotatedMember member) {
        return JsonSetter.Value.empty();
    }

    public List findSubtypes(Annotated ann) {
        return null;
    }

    public String findTypeName(AnnotatedClass ac) {
        return null;
    }

    public TypeResolverBuilder findTypeResolver(JavaType baseType, AnnotatedClass ac, MapperConfig config) {
        return null;
    }

    public NameTransformer findUnwrappingNameTransformer(AnnotatedMember member) {
        return null;
    }

    public Object findValueInstantiator(AnnotatedClass ac) {
        return null;
    }

    public Class[] findViews(Annotated ann) {
        return null;
    }

    /**
     * TRUE only for an AnnotatedMethod that hasAnySetterAnnotation accepts. Fields, other members
     * and a false check all give null rather than FALSE, which leaves the decision open.
     */
    public Boolean hasAnySetter(AnnotatedMember member) {
        if (member instanceof AnnotatedMethod && hasAnySetterAnnotation((AnnotatedMethod) member)) {
            return Boolean.TRUE;
        }
        return null;
    }

    public boolean hasAnySetterAnnotation(AnnotatedMethod method) {
        return false;
    }

    public Boolean hasAnyGetter(AnnotatedMember member) {
        return null;
    }

    /**
     * Same shape as hasAnySetter: TRUE only for a method that hasAsValueAnnotation accepts, and
     * null otherwise.
     */
    public Boolean hasAsValue(AnnotatedMember member) {
        if (member instanceof AnnotatedMethod && hasAsValueAnnotation((AnnotatedMethod) member)) {
            return Boolean.TRUE;
        }
        return null;
    }

    public Boolean hasAsKey(AnnotatedMember member) {
        return null;
    }

    public boolean hasAsValueAnnotation(AnnotatedMethod method) {
        return false;
    }

    public boolean hasCreatorAnnotation(Annotated ann) {
        return false;
    }

    public Object findSerializer(Annotated ann) {
        return null;
    }

    public boolean isAnnotationBundle(Annotation annotation) {
        return false;
    }

    public Boolean isIgnorableType(AnnotatedClass ac) {
        return null;
    }

    public Boolean isTypeId(AnnotatedMember member) {
        return null;
    }

    /**
     * The declared type is kept unchanged; subclasses narrow or widen it.
     */
    public JavaType refineDeserializationType(MapperConfig config, Annotated ann, JavaType baseType) {
        return baseType;
    }

    /**
     * Same as the deserialization side: the base type comes back unchanged.
     */
    public JavaType refineSerializationType(MapperConfig config, Annotated ann, JavaType baseType) {
        return baseType;
    }

    public boolean hasIgnoreMarker(AnnotatedMember member) {
        return false;
    }

    /**
     * Null means this introspector cannot pick between two setters for the same property.
     */
    public AnnotatedMethod resolveSetterConflict(AnnotatedMethod setter1, AnnotatedMethod setter2) {
        return null;
    }

    public Boolean hasRequiredMarker(AnnotatedMember member) {
        return null;
    }
}
