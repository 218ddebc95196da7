package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Set;

/**
 * A remote meeting peer and the ids of the consumers made for its media.
 */
public final class Peer {
    public Set<Object> consumers;
}
