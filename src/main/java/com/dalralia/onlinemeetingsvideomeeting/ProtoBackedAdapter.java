/*
 * A ProtoMessageBase subclass that also implements MessageOrBuilder2; it adds no behaviour beyond
 * passing its source to the parent constructor.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ProtoBackedAdapter extends ProtoMessageBase implements MessageOrBuilder2 {
    public ProtoBackedAdapter(com.google.protobuf.OooOOoo source) {
        super(source);
    }
}
