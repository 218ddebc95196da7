package com.dalralia.onlinemeetingsvideomeeting;

/** The buffer a StateHolder keeps its pending items in; each holder gets its own. */
public final class ItemBuffer {
}
