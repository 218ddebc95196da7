package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.databind.JavaType;

import java.lang.reflect.Type;

public final class FloatArrayValueSerializer extends PrimitiveArraySerializerBase {

    public FloatArrayValueSerializer(ArrayValueSerializer src,
                                     PropertyInfo partialProperty, Boolean unwrapSingleton) {
        super(src, partialProperty, unwrapSingleton);
    }

    public FloatArrayValueSerializer(Class t) {
        super(t);
    }

    static {
        SerializerRegistry serializerRegistry = SerializerRegistry.instance;
        Class<Float> clz = float.class;
        serializerRegistry.getClass();
        SerializerRegistry.registerType(clz);
    }

    @Override
    public final void acceptJsonFormatVisitor(FormatVisitor visitor, JavaType javaType) {
        visitArrayFormat(visitor, javaType, FormatType.NUMBER);
    }

    @Override
    public final JsonValueSerializer createContextual(PropertyInfo property, Boolean bool) {
        return new FloatArrayValueSerializer(this, property, bool);
    }

    @Override
    public final SchemaNode getSchema(SerializerContext serializerProvider, Type type) {
        SchemaObjectNode schemaNode = createSchemaNode("array", true);
        schemaNode.putNode("items", createSchemaNode("number"));
        return schemaNode;
    }

    @Override
    public final boolean isEmpty(SerializerContext serializerProvider, Object obj) {
        return ((float[]) obj).length == 0;
    }

    @Override
    public final void serialize(Object obj, JsonOutput jsonGenerator,
                                SerializerContext serializerProvider) {
        float[] fArr = (float[]) obj;
        int length = fArr.length;
        if (length != 1 || !shouldUnwrapSingle(
                serializerProvider)) {
            jsonGenerator.writeArrayStart(fArr);
            int length2 = fArr.length;
            for (int i = 0; i < length2; i++) {
                jsonGenerator.writeFloat(fArr[i]);
            }
            jsonGenerator.writeArrayEnd();
            return;
        }
        int length3 = fArr.length;
        for (int i2 = 0; i2 < length3; i2++) {
            jsonGenerator.writeFloat(fArr[i2]);
        }
    }

    @Override
    public final void serializeContents(Object obj, JsonOutput jsonGenerator,
                                        SerializerContext serializerProvider) {
        for (float f : (float[]) obj) {
            jsonGenerator.writeFloat(f);
        }
    }
}
