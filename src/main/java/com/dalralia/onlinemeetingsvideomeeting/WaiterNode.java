package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A thread waiting on a future, in the future's list of waiters.
 */
public final class WaiterNode {
    public volatile Thread thread;
    public volatile WaiterNode next;
}
