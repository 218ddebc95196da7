/*
 * Message type built by passing a protobuf-package object to ProtoMessageBase, marked
 * ProtoKvlistMarker.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class KeyValueListMessage extends ProtoMessageBase implements ProtoKvlistMarker {
    public KeyValueListMessage(com.google.protobuf.OooOOoo builder) {
        super(builder);
    }
}
