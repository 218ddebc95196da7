package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Marker for objects that produce WebRTC stats; WebRtcUtils declares the lifecycle hooks its
 * subclasses implement.
 */
public interface StatsSource {
}
