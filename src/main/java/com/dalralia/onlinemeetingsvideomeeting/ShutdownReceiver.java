/*
 * On a broadcast, shuts down every tracked connection while holding ConnectionTracker's lock, then
 * unregisters itself. It does this through the context it was built with, not the one passed to
 * onReceive. A static AtomicReference starts as null.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class ShutdownReceiver extends BroadcastReceiver {

    public final Context appContext;
    public static final AtomicReference pendingReceivers;
    
    public ShutdownReceiver(Context context){
        appContext = context;
    }
    
    @Override
    public final void onReceive(Context context, Intent intent){
        synchronized (ConnectionTracker.LOCK){
            Iterator iter=ConnectionTracker.connections.values().iterator();
            while (iter.hasNext()){
                ((ConnectionTracker)iter.next()).shutdown();
            }
        }
        // Unregistering here makes one registration handle only a single broadcast.
        this.appContext.unregisterReceiver(this);
    }
    
    static {
        pendingReceivers=new AtomicReference(null);
    }
}
