package com.dalralia.onlinemeetingsvideomeeting;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Layout params of a drawer child; isPeeking is set while the drawer peeks out.
 */
public class DrawerLayoutParams extends DrawerLayout.LayoutParams {
    public boolean isPeeking;

    public DrawerLayoutParams(int width, int height) {
        super(width, height);
    }
}
