package com.dalralia.onlinemeetingsvideomeeting;

/** A named token object, compared by identity (e.g. the token tryResume hands to completeResume). */
public final class SuspendMarker {
    public final String name;

    public SuspendMarker(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
