/*
 * ProtoMessageBase subclass implementing MessageOrBuilder2 that only passes the given builder to
 * its superclass.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ProtobufMessageWrapper3 extends ProtoMessageBase implements MessageOrBuilder2{

    public ProtobufMessageWrapper3(com.google.protobuf.OooOOoo builder) {
        super(builder);
    }

}
