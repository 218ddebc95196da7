package com.dalralia.onlinemeetingsvideomeeting;

/** Base of the state holders (TaggedValue, EmptyHolder) kept in a state slot; no members of its own. */
public abstract class Holder {
}
