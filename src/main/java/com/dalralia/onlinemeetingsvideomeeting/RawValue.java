/*
 * Wraps a single value for JSON output: a self-serializing value writes itself, a SerializableText
 * is written as such, and anything else is written as its string form. Equality and hashCode
 * follow the wrapped value, and null is equal only to null.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class RawValue implements JsonSerializable {
    public String value;

    @Override // com.dalralia.onlinemeetingsvideomeeting.JsonSerializable
    public final void serializeWithContext(JsonGenerator2 jsonGenerator2, SerializerProvider2 serializerProvider2, EventCodec eventCodec) {
        // The context-aware path delegates only to a JsonSerializable value; other values fall
        // back to plain serialize, so the codec isn't used for them.
        Object obj = this.value;
        if (obj instanceof JsonSerializable) {
            ((JsonSerializable) obj).serializeWithContext(jsonGenerator2, serializerProvider2, eventCodec);
        } else {
            serialize(jsonGenerator2, serializerProvider2);
        }
    }

    @Override // com.dalralia.onlinemeetingsvideomeeting.JsonSerializable
    public final void serialize(JsonGenerator2 jsonGenerator2, SerializerProvider2 serializerProvider2) {
        Object obj = this.value;
        if (obj instanceof JsonSerializable) {
            ((JsonSerializable) obj).serialize(jsonGenerator2, serializerProvider2);
        } else if (obj instanceof SerializableText) {
            jsonGenerator2.writeSerializable((SerializableText) obj);
        } else {
            // String.valueOf turns null into the text "null", which is written as a string rather
            // than a JSON null.
            jsonGenerator2.writeString(String.valueOf(obj));
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RawValue)) {
            return false;
        }
        RawValue rawValue = (RawValue) obj;
        Object obj2 = this.value;
        Object obj3 = rawValue.value;
        // The same reference, including two nulls, counts as equal.
        if (obj2 == obj3) {
            return true;
        }
        if (obj2 != null && obj2.equals(obj3)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            // Returns 0 for null, so this agrees with equals treating two nulls as equal.
            return 0;
        }
        return obj.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return ValueFormatUtils.concatThree("[RawValue of type ", ExceptionUtil.describe(this.value), "]");
    }
}
