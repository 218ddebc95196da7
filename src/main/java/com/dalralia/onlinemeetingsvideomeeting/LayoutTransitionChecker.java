package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds pages that animate their own layout changes (a LayoutTransition anywhere inside), which
 * breaks a pager's scroll offsets.
 */
public final class LayoutTransitionChecker {
    /** Margins used for children whose layout params carry none. */
    public static final ViewGroup.MarginLayoutParams ZERO_MARGINS = new ViewGroup.MarginLayoutParams(-1, -1);

    static {
        ZERO_MARGINS.setMargins(0, 0, 0, 0);
    }

    private LayoutTransitionChecker() {
    }

    /** True when the view, or any view inside it, is a ViewGroup with a LayoutTransition. */
    public static boolean hasLayoutTransition(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            if (viewGroup.getLayoutTransition() != null) {
                return true;
            }
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                if (hasLayoutTransition(viewGroup.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
