package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Handler;
import android.os.Looper;

/** The dispatcher that runs blocks on the main thread (Dispatchers.Main). */
public final class MainDispatcherHolder {
    public static final CoroutineDispatcher mainDispatcher = new HandlerDispatcher(new Handler(Looper.getMainLooper()));

    private MainDispatcherHolder() {
    }
}
