/*
 * Wraps a platform DisplayCutout and gives the wrapper value equality: two wrappers are equal when
 * Objects.equals holds for their cutouts, including when both are null.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.DisplayCutout;

import java.util.Objects;

public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    @Override
    public String toString() {
        return "DisplayCutoutCompat{"
                + cutout
                + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        DisplayCutoutCompat that = (DisplayCutoutCompat) obj;
        return Objects.equals(cutout, that.cutout);
    }

    /**
     * Calls cutout.hashCode() directly, so unlike equals it requires a non-null cutout.
     */
    @Override
    public int hashCode() {
        return cutout.hashCode();
    }

}
