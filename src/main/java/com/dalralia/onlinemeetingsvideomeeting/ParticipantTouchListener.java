package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * A tap on a call screen's participant area (kind 1 group, 2 one-to-one) closes the keyboard;
 * the touch stays with the views below.
 */
public final class ParticipantTouchListener implements View.OnTouchListener {
    public final Activity activity;
    public final int kind;

    public ParticipantTouchListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return false;
    }
}
