package com.facebook.internal;

import android.view.MotionEvent;
import android.view.View;

/**
 * Kind 2: a touch listener that leaves every touch to the view itself (the chat box).
 */
public final class Oooo0OO implements View.OnTouchListener {
    public final int kind;

    public Oooo0OO(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
