/*
 * Marker subtype of MessageOrBuilder2 that declares no members of its own.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface ProtoMessageImpl3 extends MessageOrBuilder2 {
}
