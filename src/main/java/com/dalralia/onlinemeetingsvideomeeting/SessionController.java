package com.dalralia.onlinemeetingsvideomeeting;

import android.database.DataSetObservable;

/**
 * Holds the current bound object of a lifecycle-aware session; observers hear when it changes.
 */
public final class SessionController {
    public boolean active;
    public Object current;
    public final DataSetObservable observer = new DataSetObservable();

    /** Attaches for a resumed screen: the controller becomes active with target bound. */
    public void attach(Object target, Object state) {
        active = true;
        if (current != target) {
            current = target;
            observer.notifyChanged();
        }
    }

    /** Binds an object (null unbinds); active follows whether one is bound. */
    public void bind(Object target) {
        active = target != null;
        if (current != target) {
            current = target;
            observer.notifyChanged();
        }
    }
}
