package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Base of rollout entries; initMarker is the value of an entry's flags before any field is set.
 */
public abstract class RolloutEntryBase {
    public static final int initMarker = 0;
}
