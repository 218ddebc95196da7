/*
 * A Jackson-style serializer for float[] values that writes each element as a JSON number.
 * serialize wraps the numbers in an array unless the array has exactly one element and
 * shouldUnwrapSingle allows unwrapping, in which case it writes the bare number. serializeValue
 * writes only the elements, with no array markers. withUnwrapSingle returns a copy carrying the
 * given property and unwrap setting. The schema and format-visitor methods describe the output as
 * an array of numbers.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.jsonFormatVisitors.JsonFormatTypes;

import java.lang.reflect.Type;

public final class FloatArrayValueSerializer extends PrimitiveArraySerializerBase {

    public FloatArrayValueSerializer(FloatArrayValueSerializer src,
                                     BeanProperty partialProperty, Boolean unwrapSingleton) {
        super(src, partialProperty, unwrapSingleton);
    }

    public FloatArrayValueSerializer(Class t) {
        super(t);
    }

    static {
        // Registers float.class with the shared registry once, when this class is first
        // initialized.
        SerializerRegistry serializerRegistry = SerializerRegistry.instance;
        Class<Float> clz = float.class;
        serializerRegistry.getClass();
        SerializerRegistry.registerType(clz);
    }

    @Override
    public final void acceptJsonFormatVisitor(FocusSource visitor, JavaType javaType) {
        visitArrayFormat(visitor, javaType, JsonFormatTypes.NUMBER);
    }

    @Override
    public final JsonSerializer withUnwrapSingle(BeanProperty property, Boolean bool) {
        return new FloatArrayValueSerializer(this, property, bool);
    }

    @Override
    public final JsonNode getSchema(SerializerProvider2 serializerProvider, Type type) {
        ObjectNode schemaNode = createSchemaNode("array", true);
        schemaNode.setNode("items", createSchemaNode("number"));
        return schemaNode;
    }

    @Override
    public final boolean isEmpty(SerializerProvider2 serializerProvider, Object obj) {
        // Empty means a zero-length array; the value must be a float[] or the cast throws
        // ClassCastException.
        return ((float[]) obj).length == 0;
    }

    @Override
    public final void serialize(Object obj, JsonGenerator2 jsonGenerator,
                                SerializerProvider2 serializerProvider) {
        float[] fArr = (float[]) obj;
        int length = fArr.length;
        // Example: {1.5f} with unwrapping enabled writes the single number 1.5, while {1.5f, 2f}
        // always writes its two numbers inside an array.
        if (length != 1 || !shouldUnwrapSingle(
                serializerProvider)) {
            jsonGenerator.writeStartArray(fArr);
            int length2 = fArr.length;
            for (int i = 0; i < length2; i++) {
                jsonGenerator.writeNumber(fArr[i]);
            }
            jsonGenerator.writeEndArray();
            return;
        }
        // This path is reached only when length is 1, so the loop writes exactly one number.
        int length3 = fArr.length;
        for (int i2 = 0; i2 < length3; i2++) {
            jsonGenerator.writeNumber(fArr[i2]);
        }
    }

    @Override
    public final void serializeValue(Object obj, JsonGenerator2 jsonGenerator,
                                        SerializerProvider2 serializerProvider) {
        for (float f : (float[]) obj) {
            jsonGenerator.writeNumber(f);
        }
    }
}
