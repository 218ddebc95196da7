/*
 * A mutable holder for a view, its index, its visibility and touch coordinates.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

public final class ViewItemState {
    public View view;
    public int index;
    public boolean visible;
    public float touchX;
    public float touchY;
}
