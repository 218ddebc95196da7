package com.dalralia.onlinemeetingsvideomeeting;

/** Gives the value of a slot when it is first needed. */
public interface ValueProvider {
}
