/*
 * Creates daemon threads named with a fixed prefix and a running number. Each thread comes from
 * the JDK default factory, and is then marked daemon and renamed.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatchThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount = new AtomicInteger();
    public final ThreadFactory delegate = Executors.defaultThreadFactory();
    public final String namePrefix;

    public DispatchThreadFactory() {
        this.namePrefix = "okhttp-dispatch";
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread result = this.delegate.newThread(r);
        try {
            result.setDaemon(true);
            // incrementAndGet runs before naming, so threads are named okhttp-dispatch-1,
            // okhttp-dispatch-2, and so on, and the counter is thread-safe. If setDaemon throws a
            // SecurityException, the thread keeps its default name and daemon flag and the counter
            // does not advance.
            result.setName(this.namePrefix + '-' + this.threadCount.incrementAndGet());
        } catch (SecurityException unused) {
        }
        return result;
    }
}
