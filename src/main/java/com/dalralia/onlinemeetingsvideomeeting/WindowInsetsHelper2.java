/*
 * Static wrapper that sets whether a window's decor view fits the system windows; the underlying
 * call needs API level 30.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.Window;

public abstract class WindowInsetsHelper2 {
    public static void setDecorFitsSystemWindows(final Window window, final boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
