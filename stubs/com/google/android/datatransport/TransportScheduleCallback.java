// Stand-in for Google's datatransport library (com.google.android.datatransport:transport-runtime),
// which is not served here. Only the members the app's code calls; no events are sent.
package com.google.android.datatransport;

/** Told when an event has been scheduled: null on success, else the failure. */
public interface TransportScheduleCallback {
    void onSchedule(Exception exception);
}
