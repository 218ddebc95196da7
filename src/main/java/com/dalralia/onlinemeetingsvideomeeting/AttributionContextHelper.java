/*
 * Static wrappers over Context for creating and reading attribution tags and for looking up a
 * display that works even for contexts without one of their own.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import java.util.Objects;

public abstract class AttributionContextHelper {
    public static Context createAttributionContext(Context baseContext, String attributionTag) {
        return baseContext.createAttributionContext(attributionTag);
    }

    public static String getAttributionTag(Context context) {
        return context.getAttributionTag();
    }

    // Falls back to the default display when the context is not associated with one.
    public static Display getDisplaySafe(Context context) {
        try {
            // Context.getDisplay throws UnsupportedOperationException for contexts not tied to a
            // display, such as an application context, which sends control to the catch.
            return context.getDisplay();
        } catch (UnsupportedOperationException exception) {
            Objects.toString(context);
            return context.getSystemService(DisplayManager.class).getDisplay(Display.DEFAULT_DISPLAY);
        }
    }
}
