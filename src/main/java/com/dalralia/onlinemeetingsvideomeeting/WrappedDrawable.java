package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.drawable.Drawable;

/**
 * A drawable that wraps another one.
 */
public interface WrappedDrawable {
    Drawable getWrappedDrawable();

    void setWrappedDrawable(Drawable drawable);
}
