/*
 * ObjectEncoder whose behavior is picked by an integer type fixed at construction: type 1 writes a
 * Map.Entry as a key field followed by a value field, and every other type fails with an
 * EncodingException naming the object's class.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.io.IOException;
import java.util.Map;

public final class EncoderAdapter implements ObjectEncoder {
    public final int type;

    public EncoderAdapter(int i) {
        this.type = i;
    }

    @Override // com.dalralia.onlinemeetingsvideomeeting.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.type) {
            case 0:
                // The message reads obj's class, so obj must not be null here.
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                ValueWriter valueWriter = (ValueWriter) obj2;
                // Key is written before value.
                valueWriter.writeObject(MapFieldKeys.KEY, entry.getKey());
                valueWriter.writeObject(MapFieldKeys.VALUE, entry.getValue());
                return;
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
