/*
 * Writes a property whose value comes from a per-call attribute of the serializer provider, looked
 * up by the writer's attribute name, not from the bean being serialized. Both entry points choose
 * a serializer the same way: the configured one, else a per-class cache, else one resolved on
 * demand. They then apply value suppression and self-reference handling, and write with type
 * information when a type serializer is set. They differ on absent and suppressed values: the
 * element form still writes something, while the field form writes nothing. The cast to
 * AttributeWriter means only that subclass can run these methods.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.JavaType;

public abstract class AttributeValueWriter extends PropertyWriterBase {
    private static final long serialVersionUID = 1L;

    /**
     * A null value is written through nullSerializer when one is set, otherwise as a JSON null, so
     * the element is never dropped from the output.
     */
    @Override
    public final void serializeAsElement(Object obj, JsonGenerator2 jsonGenerator2, SerializerProvider2 serializerProvider2) {
        Object value = serializerProvider2.getAttribute(((AttributeWriter) this).attributeName);
        if (value == null) {
            JsonSerializer nullSerializer = this.nullSerializer;
            if (nullSerializer != null) {
                nullSerializer.serialize(null, jsonGenerator2, serializerProvider2);
            } else {
                jsonGenerator2.writeNull();
            }
            return;
        }
        JsonSerializer valueSerializer = this.serializer;
        if (valueSerializer == null) {
            Class<?> cls = value.getClass();
            SerializerMap continuationHelper = this.dynamicSerializers;
            valueSerializer = continuationHelper.findFactory(cls);
            if (valueSerializer == null) {
                valueSerializer = resolveDynamicSerializer(continuationHelper, cls, serializerProvider2);
            }
        }
        // When the suppressable value is the NON_EMPTY marker, the serializer decides whether the
        // value is empty. Any other suppressable value is compared with equals. Either match calls
        // writePlaceholder instead of writing the value.
        Object obj3 = this.suppressableValue;
        if (obj3 != null) {
            if (JsonInclude.Include.NON_EMPTY == obj3) {
                if (valueSerializer.isEmpty(serializerProvider2, value)) {
                    writePlaceholder(jsonGenerator2, serializerProvider2);
                    return;
                }
            } else if (obj3.equals(value)) {
                writePlaceholder(jsonGenerator2, serializerProvider2);
                return;
            }
        }
        // handleSelfReference is consulted only when the attribute value is the very object being
        // serialized. A true result ends the method.
        if (value == obj && handleSelfReference(jsonGenerator2, serializerProvider2, valueSerializer)) {
            return;
        }
        EventCodec typeWriter = this.typeSerializer;
        if (typeWriter == null) {
            valueSerializer.serialize(value, jsonGenerator2, serializerProvider2);
        } else {
            valueSerializer.serializeWithType(value, jsonGenerator2, serializerProvider2, typeWriter);
        }
    }

    /**
     * Without a null serializer, a null attribute produces no field at all, not even its name.
     */
    @Override
    public final void serializeAsField(Object obj, JsonGenerator2 jsonGenerator2, SerializerProvider2 serializerProvider2) {
        Object value = serializerProvider2.getAttribute(((AttributeWriter) this).attributeName);
        SerializedString serializedName = this.name;
        if (value == null) {
            if (this.nullSerializer != null) {
                jsonGenerator2.writeFieldName(serializedName.value);
                this.nullSerializer.serialize(null, jsonGenerator2, serializerProvider2);
            }
            return;
        }
        JsonSerializer valueSerializer = this.serializer;
        if (valueSerializer == null) {
            Class<?> cls = value.getClass();
            SerializerMap continuationHelper = this.dynamicSerializers;
            valueSerializer = continuationHelper.findFactory(cls);
            if (valueSerializer == null) {
                valueSerializer = resolveDynamicSerializer(continuationHelper, cls, serializerProvider2);
            }
        }
        Object obj3 = this.suppressableValue;
        if (obj3 != null) {
            if (JsonInclude.Include.NON_EMPTY == obj3) {
                if (valueSerializer.isEmpty(serializerProvider2, value)) {
                    return;
                }
            } else if (obj3.equals(value)) {
                return;
            }
        }
        // The field name is written only after the suppression and self-reference checks pass, so
        // a skipped field leaves no name behind.
        if (value != obj || !handleSelfReference(jsonGenerator2, serializerProvider2, valueSerializer)) {
            jsonGenerator2.writeFieldName(serializedName.value);
            EventCodec typeWriter = this.typeSerializer;
            if (typeWriter == null) {
                valueSerializer.serialize(value, jsonGenerator2, serializerProvider2);
            } else {
                valueSerializer.serializeWithType(value, jsonGenerator2, serializerProvider2, typeWriter);
            }
        }
    }

    public AttributeValueWriter(PropertyDefinition definition, AnnotatedMember member, AnnotationLookup annotations, JavaType declaredType, JsonSerializer serializer, EventCodec typeSerializer, JavaType serializationType, boolean suppressNulls, Object suppressableValue, Class[] views) {
        super(definition, member, annotations, declaredType, serializer, typeSerializer, serializationType, suppressNulls, suppressableValue, views);
    }
}
