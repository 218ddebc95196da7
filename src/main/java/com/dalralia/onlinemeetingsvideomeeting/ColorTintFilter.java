/*
 * PorterDuff color filter built straight from a tint color and blend mode, adding nothing further.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class ColorTintFilter extends PorterDuffColorFilter {
   public ColorTintFilter(int tintColor, PorterDuff.Mode tintBlendMode) {
      super(tintColor, tintBlendMode);
   }
}
