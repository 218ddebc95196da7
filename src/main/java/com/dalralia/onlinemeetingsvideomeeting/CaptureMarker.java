/*
 * Declares a member-less annotation whose only meaning is its presence.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public @interface CaptureMarker {
}
