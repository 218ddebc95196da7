package com.dalralia.onlinemeetingsvideomeeting;

/** Base of the timeouts a call can be given. */
public abstract class BaseTimeout {
}
