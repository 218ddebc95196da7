package com.dalralia.onlinemeetingsvideomeeting;

/** A mutable int position shared with a lambda (the next slot to fill). */
public final class Cursor {
    public int index;
}
