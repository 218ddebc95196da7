/*
 * Message type built by passing a protobuf-package object to ProtoMessageBase, marked
 * ProtoValueMarker.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ArrayValueMessage extends ProtoMessageBase implements ProtoValueMarker {
    public ArrayValueMessage(com.google.protobuf.OooOOoo builder) {
        super(builder);
    }
}
