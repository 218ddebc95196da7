/*
 * Declares an interface that adds no members to MessageOrBuilder2.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface MessageOrBuilderExtension extends MessageOrBuilder2 {
}
