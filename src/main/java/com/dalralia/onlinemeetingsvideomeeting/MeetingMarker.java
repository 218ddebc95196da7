/*
 * Empty interface that declares no methods and works only as a type tag.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface MeetingMarker {
}
