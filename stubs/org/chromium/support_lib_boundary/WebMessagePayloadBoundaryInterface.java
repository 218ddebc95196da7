// Stand-in for androidx.webkit's WebView boundary interface (the androidx.webkit AAR is not on this
// build's class path); only the members the app calls.
package org.chromium.support_lib_boundary;

/** A message payload: type 0 is a string, type 1 an ArrayBuffer. */
public interface WebMessagePayloadBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
