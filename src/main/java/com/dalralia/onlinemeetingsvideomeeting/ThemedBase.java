package com.dalralia.onlinemeetingsvideomeeting;

/** Base of the views that take their look from the current theme. */
public abstract class ThemedBase {
}
