/*
 * Cached variant that hands its OooOOoo value straight to ProtoMessageBase, adding nothing.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ProtoCachedNode extends ProtoMessageBase implements MessageOrBuilder2 {
    public ProtoCachedNode(com.google.protobuf.OooOOoo cached) {
        super(cached);
    }
}
