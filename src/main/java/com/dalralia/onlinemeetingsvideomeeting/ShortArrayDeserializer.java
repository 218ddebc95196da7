/*
 * Jackson-style deserializer for short[]. A JSON array is read element by element into chunks from
 * a reusable builder held by the context, and the chunks are joined at the end; a value that is
 * not an array goes to handleNonArray. A null inside the array is either consumed by the
 * configured NullProvider or passed to _verifyNullForPrimitive and stored as 0. withNullProvider
 * returns a copy with different null handling.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.core.JsonToken;

import java.util.Arrays;

public final class ShortArrayDeserializer extends PrimitiveArrayDeserializer {
    private static final long serialVersionUID = 1;

    @Override
    public final Object concat(Object obj, Object obj2) {
        short[] sArr = (short[]) obj;
        short[] sArr2 = (short[]) obj2;
        int length = sArr.length;
        int length2 = sArr2.length;
        short[] copyOf = Arrays.copyOf(sArr, length + length2);
        System.arraycopy(sArr2, 0, copyOf, length, length2);
        return copyOf;
    }

    @Override
    public final Object empty() {
        return new short[0];
    }

    @Override
    public final PrimitiveArrayDeserializer withNullProvider(NullProvider nullProvider, Boolean bool) {
        return new ShortArrayDeserializer(this, nullProvider, bool);
    }

    @Override
    public final Object deserializeSingle(JsonParser jsonParser, DeserializationContext2 context) {
        // Wraps one scalar JSON value as a one-element array.
        return new short[]{_parseShortPrimitive(jsonParser, context)};
    }

    @Override
    public final Object deserialize(JsonParser jsonParser, DeserializationContext2 context) {
        try {
            if (!jsonParser.isExpectedStartArrayToken()) {
                return (short[]) handleNonArray(jsonParser, context);
            }
            BufferHolder arrayBuilders = context.getArrayBuilders();
            // The builder lives in the context; it is created on first use and reused by later
            // calls.
            if (((DoubleBuffer) arrayBuilders.shortBuilder) == null) {
                arrayBuilders.shortBuilder = new DoubleBuffer(6);
            }
            DoubleBuffer doubleBuffer = (DoubleBuffer) arrayBuilders.shortBuilder;
            // resetAndStart hands out the first chunk, and i counts the slots used in the current
            // chunk.
            short[] sArr = (short[]) doubleBuffer.resetAndStart();
            int i = 0;
            while (true) {
                try {
                    JsonToken token = jsonParser.nextToken();
                    if (token == JsonToken.END_ARRAY) {
                        break;
                    }
                    short value;
                    if (token == JsonToken.VALUE_NULL) {
                        NullProvider nullProvider = this.nullProvider;
                        if (nullProvider != null) {
                            // The provider consumes the null entry; nothing is stored for it
                            nullProvider.getNullValue(context);
                            continue;
                        }
                        // Without a provider, _verifyNullForPrimitive runs first, and if it
                        // returns, the null is stored as 0.
                        _verifyNullForPrimitive(context);
                        value = 0;
                    } else {
                        value = _parseShortPrimitive(jsonParser, context);
                    }
                    // When the chunk is full it is handed to the buffer, which returns a fresh
                    // chunk, and i starts over at 0.
                    if (i >= sArr.length) {
                        sArr = (short[]) doubleBuffer.appendCompletedChunk(i, sArr);
                        i = 0;
                    }
                    sArr[i++] = value;
                } catch (Exception e) {
                    // The reported element index is doubleBuffer.bufferedSize plus i; for example,
                    // 10 buffered plus i=3 reports index 13.
                    throw MappingException.wrapWithPath(e, sArr, doubleBuffer.bufferedSize + i);
                }
            }
            // The last chunk and its used count i are handed to completeAndClearBuffer to produce
            // the result.
            return (short[]) doubleBuffer.completeAndClearBuffer(i, sArr);
        } catch (Throwable th) {
            // Rethrown as is, so callers see the original exception type; element failures have
            // already been wrapped with their path above.
            throw sneakyThrow(th);
        }
    }

    /**
     * Copy constructor used by withNullProvider.
     */
    public ShortArrayDeserializer(PrimitiveArrayDeserializer primitiveArrayDeserializer, NullProvider nullProvider, Boolean bool) {
        super(primitiveArrayDeserializer, nullProvider, bool);
    }

    public ShortArrayDeserializer(Class<?> cls) {
        super(cls);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
