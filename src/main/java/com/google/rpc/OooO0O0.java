/*
 * Wraps an OooOOoo delegate in ProtoMessageBase and marks it ProtoMessageInterface, adding no
 * members of its own.
 */
package com.google.rpc;

import com.google.protobuf.OooOOoo;
import com.dalralia.onlinemeetingsvideomeeting.ProtoMessageInterface;
import com.dalralia.onlinemeetingsvideomeeting.ProtoMessageBase;

public final class OooO0O0 extends ProtoMessageBase implements ProtoMessageInterface {
    public OooO0O0(OooOOoo delegate) {
        super(delegate);
    }
}
