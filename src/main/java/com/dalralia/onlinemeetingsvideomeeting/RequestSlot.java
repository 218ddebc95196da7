package com.dalralia.onlinemeetingsvideomeeting;

/** Marker for the slot a pending protoo request waits in; kept across suspensions of send. */
public interface RequestSlot {
}
