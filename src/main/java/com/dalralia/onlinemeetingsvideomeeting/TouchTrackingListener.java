/*
 * Wraps a view's touch handling so that a finished touch is logged through MarkerKind with the
 * source and target views, then passes every event on to the listener the target had before. Both
 * views are held weakly, so logging stops once either one is collected.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

public final class TouchTrackingListener implements View.OnTouchListener {
    public final View.OnTouchListener originalListener;
    public final WeakReference sourceViewRef;
    public final EventLogger tracker;
    public final WeakReference targetViewRef;
    public final boolean active = true;

    public TouchTrackingListener(EventLogger eventLogger, View view, View view2) {
        this.tracker = eventLogger;
        this.targetViewRef = new WeakReference(view2);
        this.sourceViewRef = new WeakReference(view);
        // The previous listener is read from the target at construction, so it must be taken
        // before this listener replaces it on that view.
        this.originalListener = ViewTreeHelper.getExistingTouchListener(view2);
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Preconditions2.checkParameterIsNotNull(view, "view");
        Preconditions2.checkParameterIsNotNull(motionEvent, "motionEvent");
        View view2 = (View) this.sourceViewRef.get();
        View view3 = (View) this.targetViewRef.get();
        // Action 1 is MotionEvent.ACTION_UP, so each complete touch is logged once on release and
        // not on the down or move events.
        if (view2 != null && view3 != null && motionEvent.getAction() == 1) {
            MarkerKind.logEvent(this.tracker, view2, view3);
        }
        View.OnTouchListener onTouchListener = this.originalListener;
        // With no previous listener this returns false, leaving the event unconsumed for the
        // view's own handling.
        return onTouchListener != null && onTouchListener.onTouch(view, motionEvent);
    }
}
