/*
 * Wraps an OooOOoo message in ProtoMessageBase and marks it ReflectiveMarker, adding no members of
 * its own.
 */
package com.google.rpc;

import com.google.protobuf.OooOOoo;
import com.dalralia.onlinemeetingsvideomeeting.ReflectiveMarker;
import com.dalralia.onlinemeetingsvideomeeting.ProtoMessageBase;

public final class OooO0oo extends ProtoMessageBase implements ReflectiveMarker {
    public OooO0oo(OooOOoo message) {
        super(message);
    }
}
