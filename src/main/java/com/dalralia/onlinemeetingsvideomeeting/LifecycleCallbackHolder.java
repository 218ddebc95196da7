package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * A fragment lifecycle callback registered with a fragment manager; recursive callbacks also hear
 * the events of child fragment managers.
 */
public final class LifecycleCallbackHolder {
    public final Callback callback;
    public final boolean recursive;

    public LifecycleCallbackHolder(Callback callback, boolean recursive) {
        this.callback = callback;
        this.recursive = recursive;
    }

    /** Fragment events a callback receives. */
    public interface Callback {
        void onAttached(Fragment fragment);

        void onDetached(Fragment fragment);

        void onViewCreated(FragmentManager manager, Fragment fragment, View view);
    }
}
