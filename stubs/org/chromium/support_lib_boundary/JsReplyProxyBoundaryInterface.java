// Stand-in for androidx.webkit's WebView boundary interface (the androidx.webkit AAR is not on this
// build's class path); only the members the app calls.
package org.chromium.support_lib_boundary;

/** The page-side channel a reply to a posted message goes back through. */
public interface JsReplyProxyBoundaryInterface extends IsomorphicObjectBoundaryInterface {
}
