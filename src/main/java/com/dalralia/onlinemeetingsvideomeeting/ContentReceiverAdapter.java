/*
 * Bridges the platform receive-content callback to a ContentHandler. It wraps the incoming
 * ContentInfo in a ContentPayload and maps the handler's reply back to a ContentInfo.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.ContentInfo;
import android.view.OnReceiveContentListener;
import android.view.View;

import java.util.Objects;

public final class ContentReceiverAdapter implements OnReceiveContentListener {
    public final ContentHandler delegate;

    public ContentReceiverAdapter(ContentHandler receiverDelegate) {
        this.delegate = receiverDelegate;
    }

    public final ContentInfo onReceiveContent(View view, ContentInfo contentInfo) {
        ProxyHolder proxyHolder = new ProxyHolder(contentInfo);
        ContentPayload contentPayload = new ContentPayload(proxyHolder);
        ContentPayload handleContent = ((ContentHandler) this.delegate).handleContent(view, contentPayload);
        // A null reply returns null to the platform, so nothing is left over. An unchanged payload
        // returns the original info without unwrapping it.
        if (handleContent == null) {
            return null;
        }
        if (handleContent == contentPayload) {
            return contentInfo;
        }
        contentInfo = handleContent.proxy.getContentInfo();
        Objects.requireNonNull(contentInfo);
        return contentInfo;
    }
}
