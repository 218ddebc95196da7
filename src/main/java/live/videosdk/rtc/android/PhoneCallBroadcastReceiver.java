/*
 * Reacts to a phone-state broadcast whose "state" extra is OFFHOOK, meaning a call is active. It
 * needs a call session stored in AppGlobals.analytics. With one, it posts a CallTask to the main
 * handler for each queued pending call of kind 0, then records an "External Call Started"
 * telemetry trace. Any other state, or a missing session, leaves everything untouched.
 */
package live.videosdk.rtc.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalralia.onlinemeetingsvideomeeting.DebugLog;
import com.dalralia.onlinemeetingsvideomeeting.VideoSdkTelemetry;
import com.dalralia.onlinemeetingsvideomeeting.CallTask;
import com.dalralia.onlinemeetingsvideomeeting.PendingCall;
import com.dalralia.onlinemeetingsvideomeeting.AppGlobals;
import com.dalralia.onlinemeetingsvideomeeting.CallSession;

import java.util.ArrayList;
import java.util.Iterator;

public class PhoneCallBroadcastReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        intent.getStringExtra("state");

        String state = intent.getStringExtra("state");
        state.getClass();

        // Only react once a phone call is active
        if (!state.equals("OFFHOOK")) {
            return;
        }

        CallSession session = AppGlobals.analytics;
        if (session == null) {
            return;
        }

        // Each kind-0 entry is queued on the main handler instead of being run here, and entries
        // of other kinds are passed over.
        Iterator iterator = ((ArrayList<PendingCall>) AppGlobals.pendingCallbacks).iterator();
        while (iterator.hasNext()) {
            PendingCall pending = (PendingCall) iterator.next();
            switch (pending.kind) {
                case 0:
                    AppGlobals.getMainHandler().post(new CallTask(pending, 0));
                    break;
                default:
                    break;
            }
        }

        // A failure while tracing is only logged, so it cannot undo the callbacks that were
        // already queued.
        try {
            VideoSdkTelemetry telemetry = session.telemetry;
            if (telemetry != null) {
                telemetry.traceAutoComplete2("External Call Started", null, null, 2, "SUCCESS");
            }
        } catch (Exception e) {
            DebugLog.getLogger("VideoSDK").log(new Object[]{e.getMessage()});
        }
    }
}
