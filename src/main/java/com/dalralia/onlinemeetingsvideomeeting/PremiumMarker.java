/*
 * Protobuf message type whose constructor passes a default instance to its base class.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class PremiumMarker extends ProtoMessageBase implements ProtoMessageOrBuilder {
    public PremiumMarker(com.google.protobuf.OooOOoo defaultInstance) {
        super(defaultInstance);
    }
}
