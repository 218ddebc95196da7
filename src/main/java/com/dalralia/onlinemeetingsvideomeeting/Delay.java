package com.dalralia.onlinemeetingsvideomeeting;

/** Marker for dispatchers that can also schedule delayed work. */
public interface Delay {
}
