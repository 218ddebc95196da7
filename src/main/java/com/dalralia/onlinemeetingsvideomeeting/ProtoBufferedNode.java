/*
 * Wraps a protobuf OooOOoo value by passing it unchanged to ProtoMessageBase.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ProtoBufferedNode extends ProtoMessageBase implements MessageOrBuilder2 {
    public ProtoBufferedNode(com.google.protobuf.OooOOoo buffered) {
        super(buffered);
    }
}
