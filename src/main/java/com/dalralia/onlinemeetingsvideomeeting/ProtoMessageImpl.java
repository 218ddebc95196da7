/*
 * Concrete ProtoMessageBase that passes the given protobuf message to its superclass.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ProtoMessageImpl extends ProtoMessageBase implements MessageOrBuilder2 {
    public ProtoMessageImpl(com.google.protobuf.OooOOoo message) {
        super(message);
    }
}
