// Stand-in for Google's datatransport library (com.google.android.datatransport:transport-runtime),
// which is not served here. Only the members the app's code calls; no events are sent.
package com.google.android.datatransport.runtime;

/** An event on its way to a transport backend. */
public abstract class EventInternal {
}
