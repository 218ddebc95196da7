/*
 * Gives the drawer open and close callbacks empty bodies, so those events do nothing.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

public final class NoOpDrawerListener extends DrawerListenerAdapter {
    @Override
    public final void onDrawerClosed(View view) {
    }

    @Override
    public final void onDrawerOpened(View view) {
    }
}
