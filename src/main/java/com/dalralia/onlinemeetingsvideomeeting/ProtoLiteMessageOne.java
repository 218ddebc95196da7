/*
 * Message type whose construction is delegated entirely to ProtoMessageBase with the given
 * builder.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ProtoLiteMessageOne extends ProtoMessageBase implements MessageOrBuilder2 {
    public ProtoLiteMessageOne(com.google.protobuf.OooOOoo builder) {
        super(builder);
    }
}
