// Stand-in for androidx.webkit's WebView boundary interface (the androidx.webkit AAR is not on this
// build's class path); only the members the app calls.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

/** A posted web message: its string data, its payload and the ports sent with it. */
public interface WebMessageBoundaryInterface {
    String getData();

    InvocationHandler getMessagePayload();

    InvocationHandler[] getPorts();
}
