package com.dalralia.onlinemeetingsvideomeeting;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Result of an asynchronous measurement call, listened to as a future.
 */
public interface ListenableWorkResult extends ListenableFuture {
}
