/*
 * Wraps an OooOOoo message in ProtoMessageBase and marks it MessageOrBuilder2, adding no members
 * of its own.
 */
package com.google.rpc.context;

import com.google.protobuf.OooOOoo;
import com.dalralia.onlinemeetingsvideomeeting.ProtoMessageBase;
import com.dalralia.onlinemeetingsvideomeeting.MessageOrBuilder2;

public final class OooO0OO extends ProtoMessageBase implements MessageOrBuilder2 {
    public OooO0OO(OooOOoo message) {
        super(message);
    }
}
