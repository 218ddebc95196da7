/*
 * Writes any Number as a JSON int through intValue, so 3.9 becomes 3 and the long 4294967301
 * becomes 5.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class IntegerSerializer extends NumberSerializerBase {
    /**
     * The INT type marks this serializer as integral in NumberSerializerBase.
     */
    public static final IntegerSerializer INSTANCE = new IntegerSerializer(Number.class, FirstProvider.INT, "integer");

    public IntegerSerializer(Class cls, FirstProvider numberType, String str) {
        super(cls, numberType, str);
    }

    @Override
    public final void serialize(Object obj, JsonGenerator2 jsonGenerator2, SerializerProvider2 serializerProvider2) {
        jsonGenerator2.writeNumber(((Number) obj).intValue());
    }
}
