package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Binder;
import android.os.RemoteException;

/**
 * The custom tabs service's binder: opens a session for the given callback binder.
 */
public abstract class ServiceStub extends Binder implements ServiceInterface {
    /** True when the service accepted the session. */
    public abstract boolean newSession(CustomTabsCallbackWrapper callback) throws RemoteException;
}
