package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A plain numbered constant; delivered to the meeting store it becomes the room's state (9: the
 * room is joined).
 */
public final class KeySpec {
    public final int value;

    public KeySpec(int value) {
        this.value = value;
    }
}
