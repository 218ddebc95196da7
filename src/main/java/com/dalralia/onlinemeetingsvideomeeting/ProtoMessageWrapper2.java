/*
 * Final ProtoMessageBase subclass implementing ProtoMessageContract, built from a protobuf source.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ProtoMessageWrapper2 extends ProtoMessageBase implements ProtoMessageContract {
    public ProtoMessageWrapper2(com.google.protobuf.OooOOoo source) {
        super(source);
    }
}
