package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

/**
 * Transition alpha of a view, applied on top of its own alpha.
 */
public final class ViewAlphaCompat {
    private ViewAlphaCompat() {
    }

    public static float getAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public static void setAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
