package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Collects the custom-tab session parameters before the intent is built; holds none until one is
 * set.
 */
public final class SessionHolder {
}
