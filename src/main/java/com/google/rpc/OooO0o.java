/*
 * Wraps an OooOOoo message in ProtoMessageBase and marks it MessageMarker, adding no members of
 * its own.
 */
package com.google.rpc;

import com.google.protobuf.OooOOoo;
import com.dalralia.onlinemeetingsvideomeeting.MessageMarker;
import com.dalralia.onlinemeetingsvideomeeting.ProtoMessageBase;

public final class OooO0o extends ProtoMessageBase implements MessageMarker {
    public OooO0o(OooOOoo message) {
        super(message);
    }
}
