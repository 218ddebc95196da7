/*
 * Event callback that calls the static CallSession.refresh() only while a call session exists.
 * Kind 0 checks the multi-party activity's meetingManager, and any other kind checks the
 * one-to-one activity's meetingSession. When that field is null the event is ignored, so a late
 * event after the call has ended does nothing.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.dalralia.onlinemeetingsvideomeeting.Activity.MultyCallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;

public final class ControllerRefreshTask extends ThrowableLogger {
    public final int kind;

    public ControllerRefreshTask(int i) {
        this.kind = i;
    }

    @Override // com.dalralia.onlinemeetingsvideomeeting.ThrowableLogger
    public final void onEvent() {
        switch (this.kind) {
            case 0:
                if (MultyCallActivity.meetingManager != null) {
                    CallSession.refresh();
                    return;
                }
                return;
            default:
                if (OnlyOneCallActivity.meetingSession != null) {
                    CallSession.refresh();
                    return;
                }
                return;
        }
    }
}
