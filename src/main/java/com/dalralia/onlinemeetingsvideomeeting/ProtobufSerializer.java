/*
 * Passes the given protobuf message to ProtoMessageBase and adds no members.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ProtobufSerializer extends ProtoMessageBase implements MessageOrBuilder2 {
    public ProtobufSerializer(com.google.protobuf.OooOOoo message) {
        super(message);
    }
}
