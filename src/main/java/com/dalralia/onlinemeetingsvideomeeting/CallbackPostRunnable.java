/*
 * Runnable that, when run, delivers a stored message string and Bundle to the session's callback,
 * either as an extra callback or as a posted message.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Bundle;

public final class CallbackPostRunnable implements Runnable {

    public final Bundle extras;

    public final String message;
    public final CustomTabsSession session;
    public final int kind;

    public CallbackPostRunnable(CustomTabsSession session, String str, Bundle extras, int kind) {
        this.kind = kind;
        this.session = session;
        this.message = str;
        this.extras = extras;
    }

    @Override
    public final void run() {
        // Only kind 0 goes to extraCallback; every other value is treated as a posted message.
        switch (kind) {
            case 0:
                session.callback.extraCallback(message, extras);
                return;
            default:
                session.callback.onPostMessage(message, extras);
        }
    }
}
