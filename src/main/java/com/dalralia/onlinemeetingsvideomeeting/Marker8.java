package com.dalralia.onlinemeetingsvideomeeting;

/** Common base of the marker interfaces. */
public interface Marker8 {
}
