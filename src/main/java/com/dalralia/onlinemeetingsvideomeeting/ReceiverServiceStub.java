package com.dalralia.onlinemeetingsvideomeeting;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Turns the receiver service's binder into its interface: the local object when in process,
 * a proxy otherwise.
 */
public final class ReceiverServiceStub {
    private static final String DESCRIPTOR = "com.facebook.ppml.receiver.IReceiverService";

    private ReceiverServiceStub() {
    }

    public static ReceiverService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof ReceiverService) {
            return (ReceiverService) local;
        }
        ReceiverServiceProxy proxy = new ReceiverServiceProxy();
        proxy.remote = binder;
        return proxy;
    }
}
