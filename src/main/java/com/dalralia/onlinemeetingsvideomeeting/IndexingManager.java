package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether codeless view indexing is on; ScreenshotTask captures screens only while it is.
 */
public final class IndexingManager {
    public static final IndexingManager INSTANCE = new IndexingManager();
    public static final AtomicBoolean indexingEnabled = new AtomicBoolean(false);

    private IndexingManager() {
    }
}
