/*
 * Message type that hands its protobuf storage object to ProtoMessageBase and carries ProtoMarker.
 */
package com.dalralia.onlinemeetingsvideomeeting;

final public class ProtoBackedMessage3 extends ProtoMessageBase implements ProtoMarker {
    public ProtoBackedMessage3(com.google.protobuf.OooOOoo storageProto) {
        super(storageProto);
    }
}
