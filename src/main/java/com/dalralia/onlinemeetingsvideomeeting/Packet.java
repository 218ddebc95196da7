package com.dalralia.onlinemeetingsvideomeeting;

/** One unit of media or data a MediaSink sends. */
public interface Packet {
}
