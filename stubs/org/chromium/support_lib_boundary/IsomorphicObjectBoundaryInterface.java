// Stand-in for androidx.webkit's WebView boundary interface (the androidx.webkit AAR is not on this
// build's class path); only the members the app calls.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

/** A boundary object that keeps one app-side peer, made by the callable on first request. */
public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> creationCallable);
}
