package com.dalralia.onlinemeetingsvideomeeting;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * Records whether the keyboard (IME) insets are controllable, which is reported as soon as the
 * listener is added.
 */
public final class InsetsChangedListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final java.util.concurrent.atomic.AtomicBoolean imeControllable;

    public InsetsChangedListener(java.util.concurrent.atomic.AtomicBoolean imeControllable) {
        this.imeControllable = imeControllable;
    }

    @Override
    public void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        imeControllable.set((typeMask & WindowInsets.Type.ime()) != 0);
    }
}
