/*
 * Wraps an OooOOoo message in ProtoMessageBase and marks it ExtendedMarker, adding no members of
 * its own.
 */
package com.google.rpc;

import com.google.protobuf.OooOOoo;
import com.dalralia.onlinemeetingsvideomeeting.ProtoMessageBase;
import com.dalralia.onlinemeetingsvideomeeting.ExtendedMarker;

public final class OooO0Oo extends ProtoMessageBase implements ExtendedMarker {
    public OooO0Oo(OooOOoo message) {
        super(message);
    }
}
