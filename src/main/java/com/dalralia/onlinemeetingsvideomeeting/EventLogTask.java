/*
 * Hands one app event and its application id to Facebook event logging, picking the route by mode.
 * Mode 0 passes both to AppEventsLogger.instance.logEvent after null checks; any other mode wraps
 * the event in a one-element list and calls
 * WebRtcAudioErrorListener.MODE_DEFAULT.dispatchToFacebookService. Each route is skipped when
 * ClassBlocklist reports its class as blocked, and any Throwable is caught and passed to
 * ClassBlocklist.reportError instead of escaping run.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.List;

public final class EventLogTask implements Runnable {
    public final int mode;
    public final String applicationId;
    public final com.facebook.appevents.OooO0o event;

    public EventLogTask(String str, com.facebook.appevents.OooO0o appEvent, int i10) {
        this.mode = i10;
        this.applicationId = str;
        this.event = appEvent;
    }

    @Override
    public final void run() {
        int i10 = this.mode;
        com.facebook.appevents.OooO0o appEvent = this.event;
        String str = this.applicationId;
        switch (i10) {
            case 0:
                if (!ClassBlocklist.isBlocked(AppEventsLogger.class)) {
                    try {
                        // A null application id or event throws here and is reported by the catch
                        // below, so nothing is logged.
                        Preconditions2.checkNotNull(str, "$applicationId");
                        Preconditions2.checkNotNull(appEvent, "$event");
                        AppEventsLogger.instance.logEvent(str, appEvent);
                        return;
                    } catch (Throwable th) {
                        ClassBlocklist.reportError(AppEventsLogger.class, th);
                        return;
                    }
                }
                return;
            default:
                if (!ClassBlocklist.isBlocked(EventLogger.class)) {
                    try {
                        List list = kotlin.collections.CollectionsKt.listOf(appEvent);
                        WebRtcAudioErrorListener webRtcAudioErrorListener = WebRtcAudioErrorListener.MODE_DEFAULT;
                        if (!ClassBlocklist.isBlocked(WebRtcAudioErrorListener.class)) {
                            try {
                                // Dispatch errors are reported against WebRtcAudioErrorListener;
                                // the outer catch reports against EventLogger only failures before
                                // this point, such as building the list.
                                WebRtcAudioErrorListener.MODE_DEFAULT.dispatchToFacebookService(str, 2, list);
                                return;
                            } catch (Throwable th2) {
                                ClassBlocklist.reportError(WebRtcAudioErrorListener.class, th2);
                                return;
                            }
                        }
                        return;
                    } catch (Throwable th3) {
                        ClassBlocklist.reportError(EventLogger.class, th3);
                        return;
                    }
                }
                return;
        }
    }
}
