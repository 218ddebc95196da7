package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.core.JsonToken;

import java.util.Iterator;

/**
 * Base of object and array nodes; keeps the factory used to make child nodes.
 */
public abstract class ContainerNodeBase extends JsonNode {
    public final SchemaFactory nodeFactory;

    public ContainerNodeBase(SchemaFactory nodeFactory) {
        this.nodeFactory = nodeFactory;
    }

    /** START_OBJECT or START_ARRAY. */
    public abstract JsonToken getNodeType();

    /** Child values. */
    public abstract Iterator elements();

    /** Child entries (name to node); empty for arrays. */
    public abstract Iterator fields();

    /** The child under the given name, or null. */
    public abstract JsonNode getNode(String name);

    /** Numeric code of the node type. */
    public abstract int tokenId();
}
