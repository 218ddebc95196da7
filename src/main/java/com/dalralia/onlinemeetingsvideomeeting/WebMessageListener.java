package com.dalralia.onlinemeetingsvideomeeting;

import android.net.Uri;
import android.webkit.WebView;

/**
 * Receives the messages a web page posts to the app (the app-side form of the WebView's message
 * listener); ProxyHolder unwraps each boundary message into a MessagePayload first.
 */
public interface WebMessageListener {
    void onPostMessage(WebView view, MessagePayload message, Uri sourceOrigin, boolean isMainFrame, JsReplyProxy replyProxy);
}
