/*
 * Adds nothing to ProtoMessageBase; the constructor just passes its source through.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ProtoWrapper2 extends ProtoMessageBase implements MessageOrBuilder {
    public ProtoWrapper2(com.google.protobuf.OooOOoo source) {
        super(source);
    }
}
