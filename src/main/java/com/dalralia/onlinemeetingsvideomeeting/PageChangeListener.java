/*
 * Adapter for page-change callbacks: scroll callbacks default to no-ops, so subclasses must
 * implement only onPageSelected.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class PageChangeListener {
public void onPageScrollStateChanged(int state) {
        }

public void onPageScrolled(int position, float positionOffset,
                int positionOffsetPixels) {
        }

public abstract void onPageSelected(int position);
}
