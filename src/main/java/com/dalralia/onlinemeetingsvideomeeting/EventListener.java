package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Called with the ImageRequest2 that BitmapDecodeTask hands back.
 */
public interface EventListener {
    void onEvent(ImageRequest2 event);
}
