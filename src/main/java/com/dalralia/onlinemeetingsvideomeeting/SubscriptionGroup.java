/*
 * Holds a named, described list of items behind accessors guarded by ClassBlocklist. Each accessor
 * returns null when ClassBlocklist reports the class or instance disabled. Any Throwable goes to
 * handleThrowable and also yields null, so every result needs a null check.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class SubscriptionGroup {
    /**
     * Process-wide set; CopyOnWriteArraySet lets readers iterate a snapshot while other threads
     * add or remove.
     */
    public static final CopyOnWriteArraySet sharedSet = new CopyOnWriteArraySet<>();
    public final String name;
    public final String description;
    public final List items;

    public SubscriptionGroup(String str, String str2, List list) {
        this.name = str;
        this.description = str2;
        this.items = list;
    }

    public static final CopyOnWriteArraySet getSharedSet() {
        if (ClassBlocklist.isDisabled(SubscriptionGroup.class)) {
            return null;
        }
        try {
            return sharedSet;
        } catch (Throwable th) {
            ClassBlocklist.handleThrowable(SubscriptionGroup.class, th);
            return null;
        }
    }

    public final ArrayList getItemsCopy() {
        if (ClassBlocklist.isDisabled(this)) {
            return null;
        }
        try {
            // Shallow copy, so callers can change the list without touching items; a null items
            // list throws here and ends as null.
            return new ArrayList<>((Collection) this.items);
        } catch (Throwable th) {
            ClassBlocklist.handleThrowable(this, th);
            return null;
        }
    }

    public final String getName() {
        if (ClassBlocklist.isDisabled(this)) {
            return null;
        }
        try {
            return this.name;
        } catch (Throwable th) {
            ClassBlocklist.handleThrowable(this, th);
            return null;
        }
    }
}
