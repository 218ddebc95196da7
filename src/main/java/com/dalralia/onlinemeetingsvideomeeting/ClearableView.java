package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.view.View;

/**
 * A view that refreshes its drawable state from a posted runnable; pendingRunnable is the one
 * still waiting to run.
 */
public class ClearableView extends View {
    public Runnable pendingRunnable;

    public ClearableView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
