package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Analytics event names that AnalyticsForwarder never passes on: the measurement SDK's own
 * internal events (install, app update, ad exposure, in-app purchase, experiment bookkeeping ...).
 */
public final class EventFilter {
    public static final Set<String> blockedNames = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "_in", "_xa", "_xu", "_aq", "_aa", "_ai", "_ac", "campaign_details", "_ug", "_iapx",
            "_exp_set", "_exp_clear", "_exp_activate", "_exp_timeout", "_exp_expire")));

    private EventFilter() {
    }
}
