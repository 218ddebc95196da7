package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Message built from a protobuf builder.
 */
public final class ProtoBackedMessage extends ProtoMessageBase implements BaseInterface {
    /**
     * Hands the builder to the superclass and adds no state of its own.
     */
    public ProtoBackedMessage(com.google.protobuf.OooOOoo builder) {
        super(builder);
    }
}
