package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

/**
 * Shows an appcompat action mode to framework ActionMode callbacks; wrappedMode is the wrapped
 * mode, used to find an existing wrapper.
 */
public final class ActionModeWrapper extends SupportActionModeWrapper {
    public final Object wrappedMode;

    public ActionModeWrapper(Context context, Object wrappedMode) {
        super(context, (androidx.appcompat.view.ActionMode) wrappedMode);
        this.wrappedMode = wrappedMode;
    }
}
