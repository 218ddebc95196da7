/*
 * Message wrapper that passes its builder straight to the base class constructor.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ProtoMessageWrapper3 extends ProtoMessageBase
        implements MessageOrBuilder2 {
    public ProtoMessageWrapper3(com.google.protobuf.OooOOoo builder) {
        super(builder);
    }
}
