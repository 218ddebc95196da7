package com.dalralia.onlinemeetingsvideomeeting;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Future of a worker's result; listeners run on the given executor once it completes.
 */
public interface WorkResultFuture extends ListenableFuture<Object> {
}
