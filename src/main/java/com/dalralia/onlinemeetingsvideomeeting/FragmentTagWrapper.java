/*
 * A FragmentEvent built from a fragment and an event name, both passed unchanged to the parent
 * constructor.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class FragmentTagWrapper extends FragmentEvent {
    public FragmentTagWrapper(androidx.fragment.app.Fragment remoteFragment, String eventName) {
        super(remoteFragment, eventName);
    }
}
