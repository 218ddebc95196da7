package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;
import android.view.ViewGroup;

/**
 * Ends a view's transition in its container once an animation is over, then completes the
 * effect's signal.
 */
public final class TransitionEndAction {
    public final ViewGroup container;
    public final View view;
    public final androidx.fragment.app.OooO0Oo signal;

    public TransitionEndAction(ViewGroup container, View view, androidx.fragment.app.OooO0Oo signal) {
        this.container = container;
        this.view = view;
        this.signal = signal;
    }
}
