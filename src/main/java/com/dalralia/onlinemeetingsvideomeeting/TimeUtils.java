package com.dalralia.onlinemeetingsvideomeeting;

import java.util.regex.Pattern;

/**
 * Time helper over a clock ({@link #timeSource}); one shared instance is kept in {@link #instance}.
 */
public final class TimeUtils {
    /** Format of a Google API key: "A" followed by 38 word characters or dashes. */
    public static final Pattern PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

    public static TimeUtils instance;

    public final ActivityInfoHelper timeSource;

    public TimeUtils(ActivityInfoHelper timeSource) {
        this.timeSource = timeSource;
    }
}
