/*
 * Reads JSON into double[] values for a primitive-array deserializer base. deserialize walks a
 * JSON array token by token and fills chunks from a DoubleBuffer kept in the context's
 * BufferHolder, then joins them into one array at the end. Input that is not an array goes to
 * handleNonArray. deserializeSingle wraps one parsed value as a one-element array, concat joins
 * two arrays, and withNullProvider makes a copy with a different null policy.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.core.JsonToken;

import java.util.Arrays;

public final class DoubleArrayReader extends PrimitiveArrayDeserializer {
    private static final long serialVersionUID = 1;

    @Override // com.dalralia.onlinemeetingsvideomeeting.PrimitiveArrayDeserializer
    public final Object concat(Object obj, Object obj2) {
        double[] dArr = (double[]) obj;
        double[] dArr2 = (double[]) obj2;
        int length = dArr.length;
        int length2 = dArr2.length;
        // copyOf pads with zeros up to the combined length, and arraycopy then fills the tail;
        // [1,2] plus [3] gives [1,2,0] and then [1,2,3].
        double[] dArrCopyOf = Arrays.copyOf(dArr, length + length2);
        System.arraycopy(dArr2, 0, dArrCopyOf, length, length2);
        return dArrCopyOf;
    }

    @Override // com.dalralia.onlinemeetingsvideomeeting.PrimitiveArrayDeserializer
    public final Object empty() {
        return new double[0];
    }

    @Override // com.dalralia.onlinemeetingsvideomeeting.PrimitiveArrayDeserializer
    public final PrimitiveArrayDeserializer withNullProvider(NullProvider nullProvider, Boolean bool) {
        return new DoubleArrayReader(this, nullProvider, bool);
    }

    @Override // com.dalralia.onlinemeetingsvideomeeting.PrimitiveArrayDeserializer
    public final Object deserializeSingle(JsonParser jsonParser, DeserializationContext2 deserializationContext2) {
        return new double[]{_parseDoublePrimitive(jsonParser, deserializationContext2)};
    }

    @Override // com.dalralia.onlinemeetingsvideomeeting.PrimitiveArrayDeserializer
    public final Object deserialize(JsonParser jsonParser, DeserializationContext2 deserializationContext2) {
        try {
            if (jsonParser.isExpectedStartArrayToken()) {
                BufferHolder bufferHolder = deserializationContext2.getArrayBuilders();
                // The buffer is created on first use and stored back in the holder, so later
                // arrays read through the same context reuse it.
                if (((DoubleBuffer) bufferHolder.doubleBuilder) == null) {
                    bufferHolder.doubleBuilder = new DoubleBuffer(2);
                }
                DoubleBuffer doubleBuffer = (DoubleBuffer) bufferHolder.doubleBuilder;
                // resetAndStart supplies the first chunk to fill, and length counts the slots used
                // in the current chunk only.
                double[] dArr = (double[]) doubleBuffer.resetAndStart();
                int length = 0;
                try {
                    while (true) {
                        JsonToken jsonToken = jsonParser.nextToken();
                        if (jsonToken == JsonToken.END_ARRAY) {
                            break;
                        }
                        // With a null provider, a JSON null stores no element, so nulls are
                        // dropped from the result; without one, the null falls through to
                        // _parseDoublePrimitive.
                        if (jsonToken == JsonToken.VALUE_NULL) {
                            NullProvider nullProvider = this.nullProvider;
                            if (nullProvider != null) {
                                nullProvider.getNullValue(deserializationContext2);
                                continue;
                            }
                        }
                        double dParseDoublePrimitive = _parseDoublePrimitive(jsonParser, deserializationContext2);
                        // A full chunk is handed to the buffer in exchange for a new one; with
                        // 2-slot chunks, the third value is stored at index 0 of the new chunk.
                        if (length >= dArr.length) {
                            dArr = (double[]) doubleBuffer.appendCompletedChunk(length, dArr);
                            length = 0;
                        }
                        dArr[length++] = dParseDoublePrimitive;
                    }
                } catch (Exception e) {
                    // The reported index adds the buffer's bufferedSize to the count in the
                    // current chunk, so it is not limited to the current chunk.
                    throw MappingException.wrapWithPath(e, dArr, doubleBuffer.bufferedSize + length);
                }
                // Only the first length entries of the last chunk are used when the final array is
                // built.
                return (double[]) doubleBuffer.completeAndClearBuffer(length, dArr);
            }
            return (double[]) handleNonArray(jsonParser, deserializationContext2);
        } catch (Throwable thrown) {
            // Every failure, including the wrapped one from the loop, is rethrown unchanged, so
            // callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * withNullProvider uses this constructor to copy the settings of an existing deserializer with
     * a new null policy.
     */
    public DoubleArrayReader(PrimitiveArrayDeserializer primitiveArrayDeserializer, NullProvider nullProvider, Boolean bool) {
        super(primitiveArrayDeserializer, nullProvider, bool);
    }

    public DoubleArrayReader(Class cls) {
        super(cls);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
