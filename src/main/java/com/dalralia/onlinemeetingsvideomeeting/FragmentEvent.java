package com.dalralia.onlinemeetingsvideomeeting;

import androidx.fragment.app.Fragment;

/**
 * A rule breach reported about one fragment (the fragment plus a message), the base of the
 * fragment tag wrappers.
 */
public abstract class FragmentEvent extends RuntimeException {
    public final Fragment fragment;

    public FragmentEvent(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
