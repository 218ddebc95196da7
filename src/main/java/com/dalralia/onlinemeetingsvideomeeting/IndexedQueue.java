package com.dalralia.onlinemeetingsvideomeeting;

/** Marker for queues whose producer and consumer positions are long indexes into a slot ring. */
public interface IndexedQueue {
}
