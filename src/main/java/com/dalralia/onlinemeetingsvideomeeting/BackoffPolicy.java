/*
 * Counts consecutive failed responses and records the earliest time the next attempt is allowed,
 * using a shared, lazily created TimeUtils clock. Callers report each status through
 * onResponseCode and ask canRetry before trying again. Both methods synchronize on the instance.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class BackoffPolicy {
    public static final long DEFAULT_BACKOFF_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30);
    public final TimeUtils clock;
    public int failureCount;
    public long nextAttemptTime;

    /**
     * The shared helper and clock are built on first use and reused by later instances.
     */
    public BackoffPolicy() {
        if (ActivityInfoHelper.instance == null) {
            // reading the pattern makes sure TimeUtils is initialized first
            Pattern pattern = TimeUtils.PATTERN;
            ActivityInfoHelper.instance = new ActivityInfoHelper(9);
        }
        ActivityInfoHelper activityInfoHelper = ActivityInfoHelper.instance;
        if (TimeUtils.instance == null) {
            TimeUtils.instance = new TimeUtils(activityInfoHelper);
        }
        this.clock = TimeUtils.instance;
    }

    /**
     * With no recorded failures, a retry is always allowed. Otherwise it is refused until the
     * current time is past nextAttemptTime.
     */
    public final synchronized boolean canRetry() {
        if (this.failureCount != 0) {
            this.clock.timeSource.getClass();
            if (System.currentTimeMillis() <= this.nextAttemptTime) {
                return false;
            }
        }
        return true;
    }

    public final void onResponseCode(int i) {
        long j;
        synchronized (this) {
            // Any 2xx status, 401 and 404 reset the count; every other status counts as a failure.
            if ((i < 200 || i >= 300) && i != 401 && i != 404) {
                this.failureCount++;
                synchronized (this) {
                    if (i == 429 || (i >= 500 && i < 600)) {
                        // For 429 and 5xx, the wait is 2 to the power of the failure count plus 0
                        // to 999 milliseconds of jitter, capped at MAX_BACKOFF_MILLIS. For
                        // example, a third failure waits 8 to 1007 milliseconds. Other failures
                        // wait DEFAULT_BACKOFF_MILLIS.
                        j = (long) Math.min(Math.pow(2.0d, (double) this.failureCount) + ((long) (Math.random() * 1000.0d)), (double) MAX_BACKOFF_MILLIS);
                    } else {
                        j = DEFAULT_BACKOFF_MILLIS;
                    }
                }
                TimeUtils timeUtils = this.clock;
                timeUtils.timeSource.getClass();
                this.nextAttemptTime = System.currentTimeMillis() + j;
            } else {
                synchronized (this) {
                    this.failureCount = 0;
                }
            }
        }
    }
}
