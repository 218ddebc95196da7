package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * The app's emoji support: loads the emoji font metadata once through a loader and tells the
 * registered callbacks how loading ended. Load states: 0 loading, 1 loaded, 2 failed, 3 not
 * started. The app's loader has no emoji font to offer, so loading ends in the failed state.
 */
public final class EmojiSupport {
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;
    public static final int LOAD_STATE_DEFAULT = 3;

    private static volatile EmojiSupport instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ArrayList<FilterInitCallback> initCallbacks = new ArrayList<>();
    private volatile int loadState = LOAD_STATE_DEFAULT;

    private EmojiSupport() {
    }

    /** Creates the single instance (once) and starts loading through the given loader. */
    public static EmojiSupport init(EmojiMetadataLoader loader) {
        EmojiSupport support;
        synchronized (EmojiSupport.class) {
            if (instance != null) {
                return instance;
            }
            support = new EmojiSupport();
            instance = support;
        }
        support.loadState = LOAD_STATE_LOADING;
        loader.load(support::onLoadFailed);
        return support;
    }

    /** The instance made by init; before init there is none. */
    public static EmojiSupport getInstance() {
        EmojiSupport support = instance;
        if (support == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return support;
    }

    public int getLoadState() {
        return loadState;
    }

    /**
     * The text with its emoji replaced by the loaded font's glyphs. Only allowed once loading
     * succeeded; with no emoji metadata in this app, the text comes back as given.
     */
    public CharSequence process(CharSequence text, int start, int end) {
        if (loadState != LOAD_STATE_SUCCEEDED) {
            throw new IllegalStateException("Not initialized yet");
        }
        return text;
    }

    /** Tells the callback how loading ended, now if it already has, else when it does. */
    public void registerInitCallback(FilterInitCallback callback) {
        int state = loadState;
        if (state == LOAD_STATE_SUCCEEDED || state == LOAD_STATE_FAILED) {
            mainHandler.post(() -> notify(callback, state, null));
            return;
        }
        synchronized (initCallbacks) {
            initCallbacks.add(callback);
        }
    }

    private void onLoadFailed(Throwable throwable) {
        mainHandler.post(() -> {
            loadState = LOAD_STATE_FAILED;
            ArrayList<FilterInitCallback> callbacks;
            synchronized (initCallbacks) {
                callbacks = new ArrayList<>(initCallbacks);
                initCallbacks.clear();
            }
            for (FilterInitCallback callback : callbacks) {
                notify(callback, LOAD_STATE_FAILED, throwable);
            }
        });
    }

    private static void notify(FilterInitCallback callback, int state, Throwable throwable) {
        if (state == LOAD_STATE_SUCCEEDED) {
            callback.onInitialized();
        } else {
            callback.onFailed(throwable);
        }
    }
}
