package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * Compat window state of an activity that matters while an action mode runs: the window, the sub
 * decor, the action mode bar (in the layout or in a popup), its fade animation and the activity
 * callback told when the mode ends.
 */
public final class CompatDelegate {
    public final Window window;
    public final Object appCompatCallback;
    public ViewGroup subDecor;
    public View actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public ViewPropertyAnimatorCompat fadeAnimation;
    public CompatActionMode actionMode;

    public CompatDelegate(Window window, Object appCompatCallback) {
        this.window = window;
        this.appCompatCallback = appCompatCallback;
    }

    /**
     * Lays the sub decor out again after the action mode bar changed.
     */
    public void refreshState() {
        if (subDecor != null) {
            subDecor.requestLayout();
        }
    }
}
