/*
 * Static pass-throughs to View inset methods: dispatchInsets routes through
 * dispatchApplyWindowInsets, applyInsets calls the view's own onApplyWindowInsets, requestInsets
 * asks for a new pass.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
   public static WindowInsets dispatchInsets(View view, WindowInsets windowInsets) {
      return view.dispatchApplyWindowInsets(windowInsets);
   }

   public static WindowInsets applyInsets(View view, WindowInsets windowInsets) {
      return view.onApplyWindowInsets(windowInsets);
   }

   public static void requestInsets(View view) {
      view.requestApplyInsets();
   }
}
