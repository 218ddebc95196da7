/*
 * Bridges a task's outcome back to a RemoteConfigManager. On failure it hands the exception to the
 * manager's static OooO00o method; on success it hands the result, cast to Boolean, to OooO0O0,
 * each together with the stored manager.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigListener implements OnSuccessListener, OnFailureListener {
    public final RemoteConfigManager manager;

    public RemoteConfigListener(RemoteConfigManager remoteConfigManager) {
        this.manager = remoteConfigManager;
    }

    @Override 
    public final void onFailure(Exception exc) {
        RemoteConfigManager.OooO00o(this.manager, exc);
    }

    @Override 
    public final void onSuccess(Object obj) {
        // A non-Boolean result throws ClassCastException here, before the manager is reached.
        RemoteConfigManager.OooO0O0(this.manager, (Boolean) obj);
    }
}
