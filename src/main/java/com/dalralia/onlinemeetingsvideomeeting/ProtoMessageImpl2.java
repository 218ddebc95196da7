/*
 * Concrete ProtoMessageBase typed as ProtoMessageImpl3, passing the protobuf message to its
 * superclass.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ProtoMessageImpl2 extends ProtoMessageBase implements ProtoMessageImpl3 {
    public ProtoMessageImpl2(com.google.protobuf.OooOOoo message) {
        super(message);
    }
}
