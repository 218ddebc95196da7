/*
 * JSON object node whose fields sit in an insertion-ordered map. Both serialize paths write the
 * fields in that order, and when a provider disables WRITE_EMPTY_JSON_ARRAYS they drop fields
 * holding empty ArrayNodes. The setters store NullValues.INSTANCE in place of a null value, so a
 * stored field is never Java null.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ObjectNode extends ContainerNodeBase {
    private static final long serialVersionUID = 1;
    /**
     * Putting an existing key again replaces its value but keeps the key's original position.
     */
    public final LinkedHashMap properties;

    public ObjectNode(SchemaFactory factory) {
        super(factory);
        this.properties = new LinkedHashMap();
    }

    @Override
    public final void serializeWithType(JsonGenerator2 jsonGenerator2, SerializerProvider2 serializerProvider2, EventCodec typeSerializer) {
        boolean z;
        // With a null provider the flag stays false, so empty arrays are written.
        if (serializerProvider2 != null && !serializerProvider2.config.isEnabled(SerializationFeature.WRITE_EMPTY_JSON_ARRAYS)) {
            z = true;
        } else {
            z = false;
        }
        // The START_OBJECT event goes through decodeEvent before the fields, and its returned
        // WritableTypeId must reach encodeEvent after them.
        WritableTypeId typeId = typeSerializer.decodeEvent(jsonGenerator2, typeSerializer.createEvent(JsonToken.START_OBJECT, this));
        for (Map.Entry entry : (Set<Map.Entry>) this.properties.entrySet()) {
            JsonNode value = (JsonNode) entry.getValue();
            // A skipped entry writes neither its name nor its value. For example, with the feature
            // off, {"a":[],"b":1} is written as {"b":1}.
            if (!z || !(value instanceof ArrayNode) || !value.isEmpty()) {
                jsonGenerator2.writeFieldName((String) entry.getKey());
                value.serialize(jsonGenerator2, serializerProvider2);
            }
        }
        typeSerializer.encodeEvent(jsonGenerator2, typeId);
    }

    @Override
    public final void serialize(JsonGenerator2 jsonGenerator2, SerializerProvider2 serializerProvider2) {
        boolean z;
        if (serializerProvider2 != null && !serializerProvider2.config.isEnabled(SerializationFeature.WRITE_EMPTY_JSON_ARRAYS)) {
            z = true;
        } else {
            z = false;
        }
        jsonGenerator2.writeStartObject(this);
        for (Map.Entry entry : (Set<Map.Entry>) this.properties.entrySet()) {
            JsonNode value = (JsonNode) entry.getValue();
            if (!z || !(value instanceof ArrayNode) || !value.isEmpty()) {
                jsonGenerator2.writeFieldName((String) entry.getKey());
                value.serialize(jsonGenerator2, serializerProvider2);
            }
        }
        jsonGenerator2.writeEndObject();
    }

    @Override
    public final JsonToken getNodeType() {
        return JsonToken.START_OBJECT;
    }

    @Override
    public final Iterator elements() {
        return this.properties.values().iterator();
    }

    @Override
    public final Iterator fields() {
        return this.properties.entrySet().iterator();
    }

    /**
     * Returns null for a missing name, which is distinct from a stored NullValues field.
     */
    @Override
    public final JsonNode getNode(String str) {
        return (JsonNode) this.properties.get(str);
    }

    @Override
    public final int tokenId() {
        return 7;
    }

    public final void putText(String str, String str2) {
        LinkedHashMap linkedHashMap = this.properties;
        SchemaFactory factory = this.nodeFactory;
        JsonNode value;
        // A null string becomes the shared null node instead of a text node.
        if (str2 == null) {
            factory.getClass();
            value = NullValues.INSTANCE;
        } else {
            value = SchemaFactory.textNode(str2);
        }
        linkedHashMap.put(str, value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Map equality ignores order, so nodes holding a then b and b then a are equal. Any
        // non-ObjectNode argument gives false.
        if (obj instanceof ObjectNode) {
            return this.properties.equals(((ObjectNode) obj).properties);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.properties.hashCode();
    }

    public final void setNode(String str, JsonNode node) {
        if (node == null) {
            this.nodeFactory.getClass();
            node = NullValues.INSTANCE;
        }
        this.properties.put(str, node);
    }

    public final JsonNode replaceNode(String str, JsonNode node) {
        if (node == null) {
            this.nodeFactory.getClass();
            node = NullValues.INSTANCE;
        }
        // Returns the value previously stored under the name, or null if the name was new.
        return (JsonNode) this.properties.put(str, node);
    }

    @Override
    public final boolean isEmpty() {
        return this.properties.isEmpty();
    }
}
