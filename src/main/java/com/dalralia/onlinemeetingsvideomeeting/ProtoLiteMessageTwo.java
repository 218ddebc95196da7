/*
 * Message type implementing ProtoLiteMessageTwoOrBuilder; construction passes the builder straight
 * to ProtoMessageBase.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ProtoLiteMessageTwo extends ProtoMessageBase implements ProtoLiteMessageTwoOrBuilder {
    public ProtoLiteMessageTwo(com.google.protobuf.OooOOoo builder) {
        super(builder);
    }
}
