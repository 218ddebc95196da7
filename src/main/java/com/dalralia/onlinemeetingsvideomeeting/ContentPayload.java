package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Content offered to a view (paste, drag and drop, keyboard), kept as the platform ContentInfo
 * inside its proxy.
 */
public final class ContentPayload {
    public final ProxyHolder proxy;

    public ContentPayload(ProxyHolder proxy) {
        this.proxy = proxy;
    }
}
