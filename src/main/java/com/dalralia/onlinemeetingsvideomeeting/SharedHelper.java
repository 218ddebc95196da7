package com.dalralia.onlinemeetingsvideomeeting;

/** Shared instance WebRtcUtils keeps in a static field; it carries no state. */
public final class SharedHelper {
}
