package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

/**
 * The view an animation shows or hides (AnimatorVisibilityListener kind 0 sets its visibility).
 */
public final class ViewTarget {
    public final View view;

    public ViewTarget(View view) {
        this.view = view;
    }
}
