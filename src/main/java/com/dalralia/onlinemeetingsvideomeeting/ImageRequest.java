/*
 * Immutable value holding an image URI with a requested width, height, cache flag and rotation;
 * the constructor rejects a null URI with NullPointerException and stores the other values
 * unchecked.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.net.Uri;

public final class ImageRequest {

    /**
     * The requested image URI; must not be null.
     */
    public final Uri uri;

    public final int width;

    public final int height;

    public final boolean useCache;

    public final int rotation;

    public ImageRequest(Uri uri, int width, int height, boolean useCache, int rotation) {
        if (uri == null) {
            throw new NullPointerException();
        }

        this.uri = uri;
        this.width = width;
        this.height = height;
        this.useCache = useCache;
        this.rotation = rotation;
    }
}
