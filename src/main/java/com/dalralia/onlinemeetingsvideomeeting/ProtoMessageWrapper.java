/*
 * Passes the given delegate to its base class and adds no members of its own.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ProtoMessageWrapper extends ProtoMessageBase implements MessageOrBuilder2 {

    public ProtoMessageWrapper(com.google.protobuf.OooOOoo delegate) {
        super(delegate);
    }
}
