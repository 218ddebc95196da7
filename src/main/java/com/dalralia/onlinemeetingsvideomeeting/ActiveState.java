package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the work of an owner is paused for now. */
public final class ActiveState {
    public final AtomicBoolean paused = new AtomicBoolean();
}
