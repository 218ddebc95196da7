package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

/**
 * Child geometry of a laid-out parent, used to test which children are visible.
 */
public interface ViewGeometry {
    int getVisibleWidth();

    int getStartPadding();

    View getChildView(int index);

    int getViewStart(View view);

    int getViewEnd(View view);
}
