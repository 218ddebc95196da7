/*
 * Client-side Binder proxy: sendBundle marshals a Bundle into a Parcel and sends it to the remote
 * object as transaction code 1. It then returns the int the other side writes back.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReceiverServiceProxy implements ReceiverService {
  public IBinder remote;

  /**
   * Requires remote to be set before the call.
   */
  public final int sendBundle(Bundle bundle) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
      data.writeInt(1);
      bundle.writeToParcel(data, 0);
      remote.transact(1, data, reply, 0);
      // Rethrows any exception the remote side reported before the result int is read.
      reply.readException();
      int result = reply.readInt();
      return result;
    } finally {
      // Runs in finally, so both parcels are recycled even when transact or readException throws.
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }
}
