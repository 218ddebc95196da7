// Stand-in for Google's datatransport library (com.google.android.datatransport:transport-api),
// which is not served here. Only the interface the app's merged callbacks implement.
package com.google.android.datatransport;

/** Turns an event payload of one type into another (in the app: a message into its bytes). */
public interface Transformer<T, U> {
    U apply(T input);
}
