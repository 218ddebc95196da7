/*
 * Immutable join-time choices set once in the constructor: whether mic and camera start on, and
 * the multiStream flag.
 */
package com.dalralia.onlinemeetingsvideomeeting;

/**
 * What the user chose before joining.
 */
public final class MeetingConfig {
    public final boolean micEnabled;
    public final boolean camEnabled;
    public final boolean multiStream;

    public MeetingConfig(boolean micEnabled, boolean camEnabled, boolean multiStream) {
        this.micEnabled = micEnabled;
        this.camEnabled = camEnabled;
        this.multiStream = multiStream;
    }
}
