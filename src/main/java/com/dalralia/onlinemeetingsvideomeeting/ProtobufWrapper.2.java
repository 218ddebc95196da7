package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Wraps the given protobuf object as a ProtoValue through ProtoMessageBase.
 */
public final class ProtobufWrapper extends ProtoMessageBase implements ProtoValue {
    public ProtobufWrapper(com.google.protobuf.OooOOoo protoBufMessage) {
        super(protoBufMessage);
    }
}
