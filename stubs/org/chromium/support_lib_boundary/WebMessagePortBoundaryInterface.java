// Stand-in for androidx.webkit's WebView boundary interface (the androidx.webkit AAR is not on this
// build's class path); only the members the app calls.
package org.chromium.support_lib_boundary;

/** One end of a message channel sent along with a web message. */
public interface WebMessagePortBoundaryInterface {
}
