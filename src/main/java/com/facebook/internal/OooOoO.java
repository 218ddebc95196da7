package com.facebook.internal;

import android.content.Context;
import android.content.Intent;

import com.dalralia.onlinemeetingsvideomeeting.RemoteConfigClient;
import com.dalralia.onlinemeetingsvideomeeting.RemoteConfigSettings;
import com.dalralia.onlinemeetingsvideomeeting.ServiceStarter;

import java.util.concurrent.Callable;

/**
 * Task body chosen by kind:
 * 2: starts the messaging service for an intent (first the context, second the intent) and
 *    returns the ServiceStarter result code.
 * 3: applies remote config settings (second) to a remote config client (first).
 */
public final class OooOoO implements Callable<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public OooOoO(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 2:
                return ServiceStarter.getInstance().startMessagingService((Context) first, (Intent) second);
            case 3:
                ((RemoteConfigClient) first).setConfigSettings((RemoteConfigSettings) second);
                return null;
            default:
                return null;
        }
    }
}
