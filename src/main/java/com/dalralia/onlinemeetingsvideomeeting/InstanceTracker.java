/*
 * Keeps a strong reference to every constructed instance in a shared static set, which the
 * constructor fills; identity equality gives each instance its own entry.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.HashSet;

public final class InstanceTracker {

    public static final HashSet<InstanceTracker> instances = new HashSet<>();

    public InstanceTracker() {
        instances.add(this);
    }
}
