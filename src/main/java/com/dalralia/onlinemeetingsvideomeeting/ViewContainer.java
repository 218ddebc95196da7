package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

/**
 * Where a fragment's views can be looked up (a fragment container).
 */
public abstract class ViewContainer {
    /** The view with this id, or null. */
    public abstract View findViewById(int id);

    /** True when the container has a view to look in. */
    public abstract boolean hasView();
}
