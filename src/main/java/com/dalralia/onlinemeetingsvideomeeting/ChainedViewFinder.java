/*
 * Looks views up by id through a fallback container first and the host second, so whichever of the
 * two currently has a view answers.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

public final class ChainedViewFinder extends ViewContainer {
    public final androidx.fragment.app.OooO0oO host;
    public final ViewContainer fallback;

    public ChainedViewFinder(androidx.fragment.app.OooO0oO host, ViewContainer fallback) {
        this.host = host;
        this.fallback = fallback;
    }

    @Override
    public final View findViewById(int id) {
        // The host is asked only when the fallback reports no view.
        return fallback.hasView() ? fallback.findViewById(id) : host.onFindViewById(id);
    }

    @Override
    public final boolean hasView() {
        return fallback.hasView() || host.onHasView();
    }
}
