/*
 * Forwards a pointer-capture change to a window callback, passing whether capture is now held.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.Window;

public abstract class PointerCaptureHelper {
    public static void dispatchPointerCaptureChanged(Window.Callback callback, boolean hasCapture) {
        callback.onPointerCaptureChanged(hasCapture);
    }
}
