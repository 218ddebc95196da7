/*
 * Holds one process-wide EGL base created when the class loads. init makes the singleton and
 * caches the base's context on its first call only.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import org.webrtc.EglBase;

public final class EglManager {
    public static EglManager instance;
    public static EglBase.Context eglContext;

    public static final EglBase eglBase = EglBase.create(null, EglBase.CONFIG_PLAIN);
    public static void init() {
        if (instance == null) {
            instance = new EglManager();
            eglContext = eglBase.getEglBaseContext();
        }
    }
}
