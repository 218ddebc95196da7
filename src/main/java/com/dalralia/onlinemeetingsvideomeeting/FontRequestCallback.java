package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.Typeface;

/**
 * Told on its handler's thread whether a requested font was loaded.
 */
public interface FontRequestCallback {
    void onTypefaceRetrieved(Typeface typeface);

    void onTypefaceRequestFailed(int reason);
}
