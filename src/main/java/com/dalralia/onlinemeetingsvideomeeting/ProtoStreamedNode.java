/*
 * Streamed variant that only forwards its OooOOoo value to the ProtoMessageBase constructor.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ProtoStreamedNode extends ProtoMessageBase implements MessageOrBuilder2 {
    public ProtoStreamedNode(com.google.protobuf.OooOOoo streamed) {
        super(streamed);
    }
}
