/*
 * Static pass-throughs that read or set a PopupWindow's overlap-anchor flag and window layout
 * type, forwarding each value to the PopupWindow method of the same name and returning its result
 * unchanged.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.widget.PopupWindow;

public abstract class PopupWindowHelper {
    public static boolean getOverlapAnchor(PopupWindow window) {
        return window.getOverlapAnchor();
    }

    public static void setOverlapAnchor(PopupWindow window, boolean value) {
        window.setOverlapAnchor(value);
    }

    public static int getWindowLayoutType(PopupWindow window) {
        return window.getWindowLayoutType();
    }

    public static void setWindowLayoutType(PopupWindow window, int value) {
        window.setWindowLayoutType(value);
    }
}
