package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The session controller attached while an activity is in front; ready once it exists.
 */
public final class ControllerHolder {
    public static SessionController controller;
    public static boolean ready;

    private ControllerHolder() {
    }
}
