package com.dalralia.onlinemeetingsvideomeeting;

public final class AnalyticsSink {

    /**
     * LocaleUtils.setLocales reads this through ConfigHolder3.sink and passes it to
     * Configuration.setLocales.
     */
    public MeetingHelper2 localeState;

    /** Where AnalyticsForwarder sends the events it lets through. */
    public AnalyticsEventHelper helper;
}
