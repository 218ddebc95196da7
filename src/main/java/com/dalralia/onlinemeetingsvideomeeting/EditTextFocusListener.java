package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The chat box of a call screen (kind 1 group, 2 one-to-one) opens the keyboard when it gets the
 * focus and closes it when it loses it.
 */
public final class EditTextFocusListener implements View.OnFocusChangeListener {
    public final Activity activity;
    public final int kind;

    public EditTextFocusListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (hasFocus) {
            keyboard.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
