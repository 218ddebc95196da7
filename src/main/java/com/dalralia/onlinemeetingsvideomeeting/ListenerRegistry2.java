package com.dalralia.onlinemeetingsvideomeeting;

import java.util.function.Consumer;

/** A lifecycle source: each registered listener is told of its events. */
public interface ListenerRegistry2 {
    void register(Consumer listener);
}
