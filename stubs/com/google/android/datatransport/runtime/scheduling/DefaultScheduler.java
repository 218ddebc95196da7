// Stand-in for Google's datatransport library (com.google.android.datatransport:transport-runtime),
// which is not served here. Only the members the app's code calls; no events are sent.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.logging.Logger;

/** Schedules events for upload. No transport backend is registered in this stand-in. */
public class DefaultScheduler {
    private static final Logger LOGGER = Logger.getLogger("DefaultScheduler");

    /**
     * The scheduling step run on the scheduler's executor: looks up the context's backend and
     * tells the callback. With no backend registered, every event fails as unregistered.
     */
    public static void OooO0O0(DefaultScheduler scheduler, TransportContext transportContext,
            TransportScheduleCallback callback, EventInternal event) {
        String message = "Transport backend '" + transportContext.getBackendName() + "' is not registered";
        LOGGER.warning(message);
        callback.onSchedule(new IllegalArgumentException(message));
    }
}
