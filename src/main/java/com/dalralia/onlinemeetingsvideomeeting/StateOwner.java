package com.dalralia.onlinemeetingsvideomeeting;

/** What a StateHolder belongs to. */
public interface StateOwner {
}
