package com.facebook.internal;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.facebook.login.OooOO0O;

/**
 * Receives the platform service's reply for one service connection. A reply carrying an error
 * type ends the exchange with no result; any other reply hands its bundle over. Either way the
 * service is unbound afterwards.
 */
public final class OooOooO extends Handler {
    public final OooOO0O connection;

    public OooOooO(OooOO0O connection) {
        super(Looper.getMainLooper());
        this.connection = connection;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what != connection.OooOo00) {
            return;
        }
        Bundle data = message.getData();
        String errorType = data.getString("com.facebook.platform.status.ERROR_TYPE");
        connection.OooO00o(errorType != null ? null : data);
        try {
            connection.OooOOO.unbindService(connection);
        } catch (IllegalArgumentException e) {
            // Not bound any more; nothing to release.
        }
    }
}
