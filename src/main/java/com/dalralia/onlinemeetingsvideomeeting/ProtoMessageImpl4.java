/*
 * Concrete message type that passes its info object straight to ProtoMessageBase and adds no
 * behavior of its own.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ProtoMessageImpl4 extends ProtoMessageBase implements BaseInterface {

    public ProtoMessageImpl4(com.google.protobuf.OooOOoo info) {
        super(info);
    }

}
