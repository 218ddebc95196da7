/*
 * Marker interface that declares nothing beyond what MessageOrBuilder2 declares.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface ProtoLiteMarker extends MessageOrBuilder2 {
}
