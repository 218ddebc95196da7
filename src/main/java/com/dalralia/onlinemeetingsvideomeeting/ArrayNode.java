/*
 * JSON array node that keeps its child nodes in a list. serialize writes the start marker, each
 * child in order and then the end marker. serializeWithType instead hands the EventCodec a
 * START_ARRAY type id before the children and the resulting typeId after them. The object-only
 * queries, fields and getNode, answer an empty iterator or null.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.core.JsonToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * JSON array node; elements are written in the order they were added.
 */
public final class ArrayNode extends ContainerNodeBase {
    public final List<JsonNode> children = new ArrayList<>();

    public ArrayNode(SchemaFactory nodeFactory) {
        super(nodeFactory);
    }

    @Override
    public void serialize(JsonGenerator2 gen, SerializerProvider2 provider) {
        gen.writeStartArray(this);
        for (JsonNode child : children) {
            child.serialize(gen, provider);
        }
        gen.writeEndArray();
    }

    @Override
    public void serializeWithType(JsonGenerator2 gen, SerializerProvider2 provider, EventCodec typeSerializer) {
        // The typeId returned here must be passed to encodeEvent after the children, so the two
        // calls stay paired around the loop.
        WritableTypeId typeId = typeSerializer.decodeEvent(gen, typeSerializer.createEvent(JsonToken.START_ARRAY, this));
        for (JsonNode child : children) {
            child.serialize(gen, provider);
        }
        typeSerializer.encodeEvent(gen, typeId);
    }

    @Override
    public boolean isEmpty() {
        return children.isEmpty();
    }

    @Override
    public JsonToken getNodeType() {
        return JsonToken.START_ARRAY;
    }

    @Override
    public Iterator elements() {
        return children.iterator();
    }

    @Override
    public Iterator fields() {
        return Collections.emptyIterator();
    }

    @Override
    public JsonNode getNode(String name) {
        return null;
    }

    @Override
    public int tokenId() {
        return 1;
    }
}
