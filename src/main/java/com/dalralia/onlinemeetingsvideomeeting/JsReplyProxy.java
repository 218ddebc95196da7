package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The channel back to the web page a JavaScript message came from.
 */
public interface JsReplyProxy {
}
