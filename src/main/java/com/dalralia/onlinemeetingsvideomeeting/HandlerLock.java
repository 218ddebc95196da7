package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The lock crash handlers synchronize on, so that only one crash is handled at a time.
 */
public final class HandlerLock {
}
