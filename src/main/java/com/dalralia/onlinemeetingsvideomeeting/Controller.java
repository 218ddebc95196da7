package com.dalralia.onlinemeetingsvideomeeting;

import java.util.HashMap;

/**
 * The meeting store: connection state (0 new, 1 connecting, 2 disconnected, 3 connected, 4
 * closed), notices, peers, the room state, and in liveData a registry of the producers' stats
 * sources (by producer id) and the consumers' pause states (by consumer id).
 */
public final class Controller {
    public int state;
    public boolean active;
    public final DefaultMeetingBase stateLive = new DefaultMeetingBase();
    public final LiveDataHolder peersLive = new LiveDataHolder(newMap());
    public final LiveDataHolder meetingLive = new LiveDataHolder(0);
    public final LiveDataHolder liveData = new LiveDataHolder(new ConcurrentRegistry());

    private static MapHolder newMap() {
        MapHolder holder = new MapHolder();
        holder.map = new HashMap();
        return holder;
    }

    public synchronized void setState(int state) {
        this.state = state;
    }

    /** Forgets the peers and consumers of a connection that is gone. */
    public synchronized void reset() {
        ((MapHolder) peersLive.value).map.clear();
        ((ConcurrentRegistry) liveData.value).map.clear();
        meetingLive.value = 0;
    }

    /** Drops a closed producer or consumer. */
    public synchronized void removeId(String id) {
        ((ConcurrentRegistry) liveData.value).map.remove(id);
    }

    /** A signalling request failed: the store marks the connection as lost. */
    public void stop() {
        setState(2);
    }

    public void shutdown() {
        stop();
    }

    /** The camera is being set up (true) or done (false). */
    public void setActive(boolean active) {
        this.active = active;
    }
}
