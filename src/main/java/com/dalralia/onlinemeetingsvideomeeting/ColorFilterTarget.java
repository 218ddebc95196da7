/*
 * Contract for Lottie content that takes color filters and collects the matches for a key path.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.ColorFilter;

import com.airbnb.lottie.model.KeyPath;
import java.util.ArrayList;

public interface ColorFilterTarget
{
  void setColorFilter(ColorFilter colorFilter, TaggedHolder callback);

  void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator,
      KeyPath currentPartialKeyPath);
}
