package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A media permission the meeting asks for.
 */
public enum PermissionType {
    audio,
    video,
    bluetooth
}
