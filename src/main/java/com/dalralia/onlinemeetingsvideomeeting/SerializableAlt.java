/*
 * Adds no members; only gives MessageOrBuilder2 a separate marker type.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface SerializableAlt extends MessageOrBuilder2 {

}
