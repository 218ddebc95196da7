/*
 * Holds one shared scheduled executor with a core size of one, which silently drops any task it
 * rejects.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.ThreadPoolExecutor;

public abstract class ExecutorHolder2 {
    public static final DiscardingScheduledExecutor executor =
            new DiscardingScheduledExecutor(1,
                    new ThreadPoolExecutor.DiscardPolicy());
}
