/*
 * Maps animation progress through the quintic ease-out curve (x - 1)^5 + 1, which starts fast and
 * settles at 1; every variant value evaluates this same formula.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.animation.Interpolator;

/**
 * Interpolator for quintic easing with "ease out" style.
 */
public final class QuintEaseOutInterpolator implements Interpolator {
  public final int variant;

  public QuintEaseOutInterpolator(int variant) {
    this.variant = variant;
  }

  @Override
  public final float getInterpolation(float x) {
    switch (variant) {
      case 0:
        {
          float shifted = x - 1.0F;
          // At x = 0.5 the result is (-0.5)^5 + 1 = 0.96875, so most of the motion is done by the
          // midpoint; x = 0 gives 0 and x = 1 gives 1.
          return shifted * shifted * shifted * shifted * shifted + 1.0F;
        }
      case 1:
        {
          float shifted = x - 1.0F;
          return shifted * shifted * shifted * shifted * shifted + 1.0F;
        }
      default:
        {
          float shifted = x - 1.0F;
          return shifted * shifted * shifted * shifted * shifted + 1.0F;
        }
    }
  }
}
