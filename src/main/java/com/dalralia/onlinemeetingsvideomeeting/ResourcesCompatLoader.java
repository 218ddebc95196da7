package com.dalralia.onlinemeetingsvideomeeting;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loads a drawable for a theme (null for none) through androidx ResourcesCompat.
 */
public final class ResourcesCompatLoader {
    private ResourcesCompatLoader() {
    }

    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(resources, id, theme);
    }
}
