package com.dalralia.onlinemeetingsvideomeeting;

import java.util.List;

/**
 * Told when a batch of results is ready.
 */
public interface BatchResultListener {
    void onBatchReady(BatchResult result, List list);
}
