package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Lets a closed drawer peek out by the drag edge's width when the edge is touched and held.
 * gravity is the drawer's side (3 left, 5 right).
 */
public final class DrawerPeek {
    public final DrawerLayout drawerLayout;
    public final DragHelper dragHelper;
    public final int gravity;

    public DrawerPeek(DrawerLayout drawerLayout, ViewDragHelper dragHelper, int gravity) {
        this.drawerLayout = drawerLayout;
        this.dragHelper = new DragHelper(dragHelper);
        this.gravity = gravity;
    }

    /** The drawer's drag helper and its edge size in pixels. */
    public static final class DragHelper {
        public final ViewDragHelper helper;
        public final int edgeSize;

        DragHelper(ViewDragHelper helper) {
            this.helper = helper;
            this.edgeSize = helper.getEdgeSize();
        }

        public boolean smoothSlideViewTo(View child, int finalLeft, int finalTop) {
            return helper.smoothSlideViewTo(child, finalLeft, finalTop);
        }
    }
}
