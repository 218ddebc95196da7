package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads the key JSON from an ImageRequest2's bitmap off the main thread and hands the filled
 * request to the listener's onEvent on the main thread.
 *
 * The image (metting_img) is deliberately not decoded here: no decoder is
 * provided, so no text is ever produced and nothing is handed on. Keys come from the
 * "MyMeeting2" preferences instead.
 */
public final class BitmapDecodeTask {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final EventListener listener;

    public BitmapDecodeTask(EventListener listener) {
        this.listener = listener;
    }

    public void execute(ImageRequest2 request) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            String text = readText(request);
            if (text == null) {
                return;
            }
            request.json = text;
            request.response = text;
            mainHandler.post(() -> listener.onEvent(request));
        });
    }

    /**
     * No decoder: always null.
     */
    private static String readText(ImageRequest2 request) {
        return null;
    }
}
