package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.Typeface;

/**
 * Posted to a font callback's handler: kind 6 hands the loaded typeface to the callback.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final FontRequestCallback callback;
    public final Typeface typeface;

    public CallbackRunnable(int kind, FontRequestCallback callback, Typeface typeface) {
        this.kind = kind;
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
