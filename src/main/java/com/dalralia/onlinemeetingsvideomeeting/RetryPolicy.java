package com.dalralia.onlinemeetingsvideomeeting;

/** Marker for the policy a ChainedCall keeps for deciding on retries; it declares nothing itself. */
public interface RetryPolicy {
}
