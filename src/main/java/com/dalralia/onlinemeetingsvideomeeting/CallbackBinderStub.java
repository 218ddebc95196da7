/*
 * Receives a result over Binder IPC and hands it to a ResultHandler. Transaction 1 carries an int
 * result code, then an int presence flag and, when that flag is nonzero, a parcelled Bundle; both
 * values go to onResult. The interface-descriptor transaction is answered directly, and any other
 * code falls through to the base Binder.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CallbackBinderStub extends Binder implements ResultReceiverBinder {
    public static final int DEFAULT_FLAGS = 0;
    public final ResultHandler delegate;

    public CallbackBinderStub(ResultHandler handler) {
        this.delegate = handler;
        // Registers this object as the local implementation, so a descriptor query made in the
        // same process returns this instance instead of a proxy.
        attachInterface(this, ResultReceiverBinder.DESCRIPTOR);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        Bundle bundle;
        String descriptor = ResultReceiverBinder.DESCRIPTOR;
        // Only the user transaction range, FIRST_CALL_TRANSACTION through LAST_CALL_TRANSACTION,
        // carries the interface token, so system codes skip the check.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(descriptor);
        }
        // 1598968902 is the interface transaction code.
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        } else if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        } else {
            int readInt = data.readInt();
            if (data.readInt() != 0) {
                bundle = (Bundle) Bundle.CREATOR.createFromParcel(data);
            } else {
                bundle = null;
            }
            ResultHandler handler = this.delegate;
            // Throws NullPointerException here when no delegate was supplied, before the callback
            // runs.
            handler.getClass();
            handler.onResult(readInt, bundle);
            return true;
        }
    }
}
