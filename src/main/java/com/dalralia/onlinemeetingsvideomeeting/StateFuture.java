package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.CompletableFuture;

/**
 * Completes when an operation succeeds, or exceptionally with the failure's cause.
 */
public final class StateFuture extends CompletableFuture<SuccessState> {
}
