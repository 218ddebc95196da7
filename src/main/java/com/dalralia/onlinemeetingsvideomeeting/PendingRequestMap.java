package com.dalralia.onlinemeetingsvideomeeting;

import java.util.HashMap;

/**
 * Requests in flight, keyed by the alias they were made for; an entry is removed when its request
 * completes.
 */
public final class PendingRequestMap extends HashMap<String, Object> {
}
