/*
 * Static wrappers that pass their arguments straight to WindowInsetsController,
 * WindowInsets.Builder and WindowInsetsAnimation. These platform classes are absent on older
 * Android releases, so callers must guard each call with a version check.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper3 {
    public static void noOp() {
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        // The second argument is a mask: only its bits change, each taking its value from the
        // first argument, so (16, 16) sets that one bit and leaves the others as they are.
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        // Value 0 with mask 8 clears just the bit that setLightStatusBars sets.
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static void clearAppearance(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }

    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        // Clears only the bit that setLightNavigationBars sets.
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }

    public static void setInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }

    /**
     * Arguments go to the constructor as type mask, interpolator and duration in milliseconds.
     */
    public static WindowInsetsAnimation newAnimation(int i, Interpolator interpolator, long j) {
        return new WindowInsetsAnimation(i, interpolator, j);
    }

    /**
     * Lower bound first, then upper bound.
     */
    public static WindowInsetsAnimation.Bounds newBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }
}
