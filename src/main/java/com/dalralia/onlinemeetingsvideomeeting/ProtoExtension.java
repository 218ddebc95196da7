/*
 * Marker type that extends MessageOrBuilder2 without adding any members.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface ProtoExtension extends MessageOrBuilder2 {
}
