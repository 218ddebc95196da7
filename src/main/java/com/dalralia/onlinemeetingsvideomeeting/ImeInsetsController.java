/*
 * Shows and hides the soft keyboard. It prefers a WindowInsetsController and uses the base class
 * behaviour when no controller can be found. The controller is the explicitly set insetsController
 * if there is one, otherwise the root view's controller. The rootView and insetsController fields
 * must be assigned before either method is called, or the base class fallback is used.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeInsetsController extends BaseActivity {

    public View rootView;
    public WindowInsetsController insetsController;

    public ImeInsetsController(Object obj, int i) {
        super(obj, i);
    }

    @Override
    public final void hideInput() {
        // An explicitly set controller takes priority over the one obtained from rootView; with
        // neither available, the base implementation runs.
        WindowInsetsController wic = insetsController != null ? insetsController : (rootView != null ? rootView.getWindowInsetsController() : null);
        if (wic != null) {
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            WindowInsetsController.OnControllableInsetsChangedListener onControllableInsetsChangedListener = new InsetsChangedListener(atomicBoolean);
            wic.addOnControllableInsetsChangedListener(onControllableInsetsChangedListener);
            // The flag is read right after the listener is registered. If it is still false and a
            // root view exists, the keyboard is also hidden through InputMethodManager using the
            // view's window token.
            if (!atomicBoolean.get() && rootView != null) {
                ((InputMethodManager) rootView.getContext().getSystemService("input_method")).hideSoftInputFromWindow(rootView.getWindowToken(), 0);
            }
            // The listener is removed before the hide request, so it only covers the registration
            // step.
            wic.removeOnControllableInsetsChangedListener(onControllableInsetsChangedListener);
            wic.hide(WindowInsets.Type.ime());
            return;
        }
        super.hideInput();
    }

    @Override
    public final void showInput() {
        View view = rootView;
        if (view != null && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
        }
        // This uses the same controller lookup order as hideInput.
        WindowInsetsController wic = insetsController != null ? insetsController : (rootView != null ? rootView.getWindowInsetsController() : null);
        if (wic != null) {
            wic.show(WindowInsets.Type.ime());
        } else {
            super.showInput();
        }
    }
}
