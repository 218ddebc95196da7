/*
 * Page-change listener whose scroll, scroll-state and selection callbacks ignore their arguments
 * and do nothing.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class NoOpPageChangeListener extends PageChangeListener {

  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  public void onPageScrollStateChanged(int state) {
  }

  public void onPageSelected(int position) {
  }
}
