/*
 * Runnable whose caseId picks an action on the held activity. Case 0 invalidates its options menu.
 * Any other value runs the back-press handling and swallows only two specific exceptions, matched
 * by their exact messages.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

public final class DelayedAction2 implements Runnable {
    public final int caseId;
    public final ValueHolder owner;

    public DelayedAction2(ValueHolder activity, int i) {
        this.caseId = i;
        this.owner = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                Activity activity = this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.invalidateOptionsMenu();
                return;
            default:
                // known failures when the state is already saved or the host is gone are ignored
                try {
                    ValueHolder.performBackPressed(this.owner);
                } catch (IllegalStateException e) {
                    // Only this exact message is tolerated; an IllegalStateException with any
                    // other message, or with no message, is rethrown.
                    if (!Intrinsics.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (NullPointerException e) {
                    // The same rule applies here: a NullPointerException is ignored only when its
                    // message matches this text exactly.
                    if (!Intrinsics.areEqual(e.getMessage(),
                            "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                }
                return;
        }
    }
}
