/*
 * LifecycleEventObserver whose caseId chooses one of three reactions on the held owner. Every case
 * rejects a null lifecycle owner or event through Intrinsics before acting. Case 0 cancels pending
 * input on the activity's decor view at ON_STOP. Case 1 tears down listeners and, unless the
 * activity is only changing configuration, clears view models at ON_DESTROY. Other values set a
 * visibility flag on start and stop.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class WindowLifecycleObserver implements LifecycleEventObserver {
    public final int caseId;
    public final Object owner;

    public WindowLifecycleObserver(final Object obj, final int i) {
        this.caseId = i;
        this.owner = obj;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner lifecycleOwner, final Lifecycle.Event event) {
        switch (this.caseId) {
            case 0:
                final Activity activity = (ValueHolder) this.owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(lifecycleOwner, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(event, "event");
                if (event == Lifecycle.Event.ON_STOP) {
                    final Window window = activity.getWindow();
                    // peekDecorView returns the decor only if it already exists and does not
                    // create one, so a missing window or decor skips the cancel.
                    View peekDecorView = window != null ? window.peekDecorView() : null;
                    if (peekDecorView != null) {
                        peekDecorView.cancelPendingInputEvents();
                    }
                }
                return;
            case 1:
                final ValueHolder valueHolder = (ValueHolder) this.owner;
                Intrinsics.checkNotNullParameter(lifecycleOwner, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(event, "event");
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // The helper's listener is dropped first, before the store and draw-listener
                    // cleanup.
                    valueHolder.helper.listener = null;
                    // During a configuration change the store is kept, so its ViewModels survive
                    // into the recreated activity; only a real destroy clears them.
                    if (!valueHolder.isChangingConfigurations()) {
                        valueHolder.getViewModelStore().clear();
                    }
                    final WindowDrawListener windowDrawListener = valueHolder.drawListener;
                    Activity hostActivity = windowDrawListener.activity;
                    // Both the posted callback and the draw listener are removed from the decor
                    // view of the draw listener's own activity, which may differ from the owner.
                    hostActivity.getWindow().getDecorView().removeCallbacks(windowDrawListener);
                    hostActivity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(windowDrawListener);
                }
                return;
            default:
                final VisibilityTracker visibilityTracker = (VisibilityTracker) this.owner;
                Intrinsics.checkNotNullParameter(visibilityTracker, "this$0");
                Intrinsics.checkNotNullParameter(lifecycleOwner, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(event, "event");
                // Events other than ON_START and ON_STOP leave the flag unchanged.
                if (event == Lifecycle.Event.ON_START) {
                    visibilityTracker.visible = true;
                    return;
                } else {
                    if (event == Lifecycle.Event.ON_STOP) {
                        visibilityTracker.visible = false;
                        return;
                    }
                    return;
                }
        }
    }
}
