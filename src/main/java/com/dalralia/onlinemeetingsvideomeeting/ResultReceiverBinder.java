package com.dalralia.onlinemeetingsvideomeeting;

import android.os.IInterface;

/**
 * Binder interface of a result receiver: one call (transaction 1) carrying a result code and an
 * optional Bundle. DESCRIPTOR is the interface token callers write before the arguments.
 */
public interface ResultReceiverBinder extends IInterface {
    String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
}
