/*
 * Wraps an OooOOoo message in ProtoMessageBase and marks it MessageOrBuilder2, adding no members
 * of its own.
 */
package com.google.rpc;

import com.google.protobuf.OooOOoo;
import com.dalralia.onlinemeetingsvideomeeting.ProtoMessageBase;
import com.dalralia.onlinemeetingsvideomeeting.MessageOrBuilder2;

public final class OooO0oO extends ProtoMessageBase implements MessageOrBuilder2 {
    public OooO0oO(OooOOoo message) {
        super(message);
    }
}
