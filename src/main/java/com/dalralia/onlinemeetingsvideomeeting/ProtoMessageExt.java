/*
 * ProtoMessageBase subclass built from the given builder; it adds only the ProtoExtension type.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ProtoMessageExt extends ProtoMessageBase implements ProtoExtension {
    public ProtoMessageExt(com.google.protobuf.OooOOoo builder) {
        super(builder);
    }
}
