/*
 * Empty defaults for slide and state-change callbacks, so subclasses override only what they need.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

public abstract class DrawerListenerAdapter implements DrawerListener {
    @Override
    public void onDrawerSlide(View drawerView, float v) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
