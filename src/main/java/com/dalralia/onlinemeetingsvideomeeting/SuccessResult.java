package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Result of a successful step, passed on to the next continuation.
 */
public final class SuccessResult {
}
