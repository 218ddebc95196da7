/*
 * Passes its envelope straight to the ProtoMessageBase constructor and adds no behaviour of its
 * own.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ProtoBackedMessage2 extends ProtoMessageBase implements BaseInterface {
    public ProtoBackedMessage2(com.google.protobuf.OooOOoo envelope) {
        super(envelope);
    }
}
