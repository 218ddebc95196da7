/*
 * Final ProtoMessageBase subclass implementing MessageOrBuilder2, built from a protobuf source.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ProtoMessageWrapperLite  extends ProtoMessageBase implements MessageOrBuilder2 {
    public ProtoMessageWrapperLite(com.google.protobuf.OooOOoo source) {
        super(source);
    }
}
