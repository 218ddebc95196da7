package com.dalralia.onlinemeetingsvideomeeting;

import org.webrtc.EglBase;

public final class EglManager {
    public static EglManager instance;
    public static EglBase.Context eglContext;

    public static final EglBase eglBase = EglBase.OooOO0(null, EglBase.OooO0O0);
    /**
     * Only the first call creates the instance and fetches the shared context. Later calls change
     * nothing.
     */
    public static void init() {
        if (instance == null) {
            instance = new EglManager();
            eglContext = eglBase.OooO0Oo();
        }
    }
}
