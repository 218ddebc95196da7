/*
 * Wraps an arbitrary Java object as a JSON tree value node. Text, equality and hashing all
 * delegate to the wrapped object and treat null safely. Serialization writes a JSON null for null,
 * lets a SerializableValue write itself, and otherwise uses a serializer looked up for the
 * object's runtime class. Binary access succeeds only when the wrapped value is a byte array.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PojoNode extends ValueNodeBase
{
    private static final long serialVersionUID = 2;

    public final Object value;

    public PojoNode(Object val) { value = val; }

    @Override public String asText() {
        // A null value renders as the four-character text "null", not as a Java null.
        return (value == null) ? "null" : value.toString();
    }

    @Override
    public final void serialize(JsonGenerator2 g, SerializerProvider2 ctxt)
    {
        // The order of checks matters: null is handled first, then self-serializing values, and
        // only other objects cause a serializer lookup.
        if (value == null) {
            ctxt.serializeNull(g);
        } else if (value instanceof SerializableValue) {
            ((SerializableValue) value).serialize(g, ctxt);
        } else {
            // Look up a serializer for the runtime class of the value
            Class<?> c = value.getClass();
            ctxt.findValueSerializer(c).serialize(value, g, ctxt);
        }
    }

    /*
    /**********************************************************************
    /* Specialized accessors
    /**********************************************************************
     */

    @Override
    public JsonToken asToken() { return JsonToken.VALUE_EMBEDDED_OBJECT; }
    
    @Override
    public byte[] binaryValue() throws IOException {
        if (value instanceof byte[]) {
            // The wrapped array itself is returned, so changes to it show through this node; any
            // other type yields null rather than an exception.
            return (byte[]) value;
        }
        return null;
    }

    @Override
    public int nodeTypeCode() { return 8; }
    
    /*
    /**********************************************************************
    /* Standard methods
    /**********************************************************************
     */
    
    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        if (o == null) return false;
        // Two nodes are equal when their wrapped values are equal, and two nodes wrapping null are
        // equal to each other.
        if (o instanceof PojoNode) {
            Object ob2 = ((PojoNode) o).value;
            
            if (value == null) {
                return (ob2 == null);
            }
            return value.equals(ob2);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Matches equals: a null value hashes to 0, and otherwise the wrapped value's hash is
        // used.
        return (value == null) ? 0 : value.hashCode();
    }
}
