/*
 * Holds a shared timeout of three minutes, which is 180000 milliseconds.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.TimeUnit;

public abstract class TimeoutConstants {
    public static final long TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(3);
}
