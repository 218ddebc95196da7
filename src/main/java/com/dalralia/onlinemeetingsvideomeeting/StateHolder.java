/*
 * Groups a new item buffer, a counter that starts at zero and the owning StateOwner for one piece
 * of state.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class StateHolder {
    /**
     * Static, so one tracker instance is shared by every holder.
     */
    public static final AdShowCallback defaultTracker = new AdShowCallback();
    public final ItemBuffer buffer;
    public int count = 0;
    public final StateOwner owner;

    public StateHolder(StateOwner stateOwner) {
        this.buffer = new ItemBuffer();
        this.owner = stateOwner;
    }
}
