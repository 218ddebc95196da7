package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Where a pager's scroll stands: the first visible page, and how far past it (as a fraction of
 * the page and in pixels). -1 means no page.
 */
public final class ScrollEvent {
    public int position;
    public float positionOffset;
    public int positionOffsetPixels;
}
