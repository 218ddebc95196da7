package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.Bitmap;

/**
 * Carries the bundled key image to BitmapDecodeTask and, once read, the key JSON back to the
 * screen's onEvent. Create_Activity reads the text as json, JoinActivity as response.
 */
public final class ImageRequest2 {
    public final Bitmap bitmap;
    public String json;
    public String response;

    public ImageRequest2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
