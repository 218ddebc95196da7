package com.dalralia.onlinemeetingsvideomeeting;

/** Marker for a waiter parked in a semaphore or mutex slot until it is handed a result. */
public interface ResultContinuation {
}
