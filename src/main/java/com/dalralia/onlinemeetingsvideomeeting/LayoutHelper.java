package com.dalralia.onlinemeetingsvideomeeting;

import android.view.ViewGroup;

/**
 * Suppresses or resumes layout passes of a view group.
 */
public final class LayoutHelper {
    private LayoutHelper() {
    }

    public static void apply(ViewGroup viewGroup, boolean suppressed) {
        viewGroup.suppressLayout(suppressed);
    }
}
