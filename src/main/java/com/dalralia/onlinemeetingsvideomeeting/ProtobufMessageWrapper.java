/*
 * Wraps a protobuf message by passing it to ProtoMessageBase and adds no behavior of its own.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ProtobufMessageWrapper extends ProtoMessageBase implements MessageOrBuilder2 {
    public ProtobufMessageWrapper(com.google.protobuf.OooOOoo protobufMessage) {
        super(protobufMessage);
    }
}
