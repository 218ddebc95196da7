// Stand-in for Google's datatransport library (com.google.android.datatransport:transport-runtime),
// which is not served here. Only the members the app's code calls; no events are sent.
package com.google.android.datatransport.runtime;

/** Where events go: the name of the transport backend. */
public abstract class TransportContext {
    public abstract String getBackendName();
}
