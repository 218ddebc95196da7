/*
 * Delegates the action mode lifecycle (create, prepare, item click, destroy) one-to-one, handing
 * back the wrapped callback's return values unchanged.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

/**
 * Wraps the app's action mode callback and passes every call on to it (wrappedCallback).
 */
public class ActionModeHost implements ActionMode.Callback {
    public final ActionMode.Callback wrappedCallback;

    /**
     * The callback is not checked here; with a null one, every later call throws
     * NullPointerException.
     */
    public ActionModeHost(ActionMode.Callback wrappedCallback) {
        this.wrappedCallback = wrappedCallback;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // A false from the wrapped callback aborts entering the action mode.
        return wrappedCallback.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return wrappedCallback.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return wrappedCallback.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        wrappedCallback.onDestroyActionMode(mode);
    }
}
