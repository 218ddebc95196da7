package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Outcome of a batch handed to BatchResultListener; listeners read nothing from it.
 */
public final class BatchResult {
}
