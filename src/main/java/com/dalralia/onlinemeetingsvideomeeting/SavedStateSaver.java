/*
 * BundleProvider whose caseId picks where the saved state comes from. Case 0 snapshots the
 * activity result registry into a new bundle. Case 1 runs a fragment-host step until it reports no
 * more work, then moves the host's lifecycle to stopped and returns an empty bundle. Case 2 and
 * the default delegate to their owner.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import androidx.lifecycle.Lifecycle;

import android.os.Bundle;

import java.util.ArrayList;

public final class SavedStateSaver implements BundleProvider {
    public final int caseId;
    public final Object owner;

    public SavedStateSaver(Object obj, int i) {
        this.caseId = i;
        this.owner = obj;
    }

    @Override
    public final Bundle toBundle() {
        switch (this.caseId) {
            case 0:
                final ValueHolder valueHolder = (ValueHolder) this.owner;
                final Bundle bundle = new Bundle();
                final ActivityResultRegistry source = valueHolder.activityResultRegistry;
                source.getClass();
                // Codes and keys are read from the same keyToCode map one after the other. Each
                // collection is copied into a new list, so later registry changes do not alter the
                // saved bundle.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(source.keyToCode.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(source.keyToCode.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(source.launchedKeys));
                // The Bundle copy constructor gives the saved state its own top-level copy of the
                // pending results.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(source.pendingResults));
                return bundle;
            case 1:
                final androidx.fragment.app.OooOOO0 fragmentHost = (androidx.fragment.app.OooOOO0) this.owner;
                // repeat until no further state change is reported
                while (androidx.fragment.app.OooOOO0.OooOOoo(fragmentHost.getSupportFragmentManager())) {
                }
                // The lifecycle receives ON_STOP only after the loop above has finished.
                fragmentHost.Oooo00o.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                return new Bundle();
            case 2:
                return ((androidx.fragment.app.OooOOOo) this.owner).OoooO();
            default:
                return SavedStateSource.saveState((SavedStateSource) this.owner);
        }
    }
}
