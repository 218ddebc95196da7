package com.facebook.appevents;

/**
 * One app event, kept per application id until it is flushed; eventName names it.
 */
public final class OooO0o {
    public final String eventName;

    public OooO0o(String eventName) {
        this.eventName = eventName;
    }
}
