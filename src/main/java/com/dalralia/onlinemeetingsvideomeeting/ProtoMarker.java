/*
 * Marker interface that adds nothing beyond MessageOrBuilder2; ProtoBackedMessage3 implements it.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface ProtoMarker extends MessageOrBuilder2 {
}
