/*
 * Marker type over MessageOrBuilder2 that declares no members of its own.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface SettingsExtension extends MessageOrBuilder2 {
}
