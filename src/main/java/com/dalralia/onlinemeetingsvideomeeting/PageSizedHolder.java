package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Adds nothing to oooO00O beyond a public constructor taking maxSize.
 */
public final class PageSizedHolder extends oooO00O {
    public PageSizedHolder(int maxSize) {
        super(maxSize);
    }
}
