/*
 * Marker interface with no members of its own, implemented by KeyValueListMessage.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface ProtoKvlistMarker extends MessageOrBuilder2 {
}
