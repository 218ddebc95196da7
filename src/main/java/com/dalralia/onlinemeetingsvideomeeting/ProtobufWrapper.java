/*
 * Wraps a protobuf message by passing it to the ProtoMessageBase constructor.
 */
package com.dalralia.onlinemeetingsvideomeeting;

/**
 * [섭세설명] Protobuf 메시지 래퍼 클래스입니다.
 */
public final class ProtobufWrapper extends ProtoMessageBase implements ProtoMessageType, ProtoValue {
    public ProtobufWrapper(com.google.protobuf.OooOOoo message) {
        super(message);
    }
}
