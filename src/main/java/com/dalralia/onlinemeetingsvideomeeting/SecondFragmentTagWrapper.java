package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A FragmentEvent built from a fragment and an event name, both passed unchanged to the parent
 * constructor.
 */
public final class SecondFragmentTagWrapper extends FragmentEvent {
    public SecondFragmentTagWrapper(androidx.fragment.app.Fragment remoteFragment, String eventName) {
        super(remoteFragment, eventName);
    }
}
