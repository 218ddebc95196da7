package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Base64;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.Callable;

/**
 * Draws the root view into a bitmap and gives it as a Base64 JPEG (quality 10, no line breaks);
 * run on the UI thread.
 */
public final class ScreenshotCallable implements Callable<String> {
    public final View rootView;

    public ScreenshotCallable(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public String call() {
        Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.RGB_565);
        rootView.draw(new Canvas(bitmap));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 10, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
