/*
 * Runnable that, when run, hands the stored Bundle to one of four methods on the session's
 * callback, chosen by kind.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Bundle;

public final class CallbackDispatcher implements Runnable {

    public final Bundle extras;

    public final CustomTabsSession session;
    public final int kind;

    public CallbackDispatcher(CustomTabsSession session, Bundle extras, int kind) {
        this.kind = kind;
        this.session = session;
        this.extras = extras;
    }

    @Override
    public final void run() {
        // Kind 0 reports unminimized, 1 message channel ready and 2 warmup completed; any other
        // value falls through to onMinimized.
        switch (kind) {
            case 0:
                session.callback.onUnminimized(extras);
                return;
            case 1:
                session.callback.onMessageChannelReady(extras);
                return;
            case 2:
                session.callback.onWarmupCompleted(extras);
                return;
            default:
                session.callback.onMinimized(extras);
        }
    }

}
