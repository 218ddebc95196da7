// Stand-in for androidx.webkit's WebView boundary interface (the androidx.webkit AAR is not on this
// build's class path); only the members the app calls.
package org.chromium.support_lib_boundary;

import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

/** A listener the WebView calls with messages a page posts to it. */
public interface WebMessageListenerBoundaryInterface {
    String[] getSupportedFeatures();

    void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame,
            InvocationHandler replyProxy);
}
