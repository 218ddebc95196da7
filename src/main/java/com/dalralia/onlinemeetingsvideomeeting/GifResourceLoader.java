/*
 * Loads an animated GIF from an app resource into a GifImageView, either as its image or as its
 * background. A false result means nothing was set: the view had no resources, the resource type
 * is not allowed, or the lookup or decoding failed.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.res.Resources;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public abstract class GifResourceLoader {

    // Resource types a GIF may be loaded from
    public final static List<String> RESOURCE_TYPES = Arrays.asList("raw", "drawable", "mipmap");

    public static boolean loadGifResource(GifImageView view, boolean foreground, int resourceId) {
        Resources resources = view.getResources();

        if (resources == null) {
            return false;
        }

        try {
            // The type check runs first, so an unknown id throws NotFoundException here and is
            // caught below, and a resource of type "layout" is refused without being decoded.
            if(!RESOURCE_TYPES.contains(resources.getResourceTypeName(resourceId)))
                return false;

            GifDrawable drawable = new GifDrawable(resources, resourceId);

            // When foreground is true, the GIF replaces the image; otherwise it becomes the
            // background and the image is left as it was.
            if (foreground) {
                view.setImageDrawable(drawable);
            } else {
                view.setBackground(drawable);
            }

            return true;
        } catch (IOException | Resources.NotFoundException e) {
            return false;
        }
    }
}
