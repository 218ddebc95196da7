/*
 * An animatable float property that reads and writes one View transform chosen by propertyId: 0
 * alpha, 1 scaleX, 2 scaleY, 3 rotation, 4 rotationX, and any other value rotationY. getValue and
 * setValue share this mapping, so an animation reads its start value from the same attribute it
 * writes.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import android.view.View;

public final class ViewProperty extends FloatPropertyCompat {
    /**
     * Fixed in the constructor; the name passed to super does not affect which attribute is used.
     */
    public final int propertyId;

    public ViewProperty(String str, int i) {
        super(str);
        this.propertyId = i;
    }

    @Override
    public final float getValue(Object view) {
        // The target must be a View, or the cast throws ClassCastException.
        switch (this.propertyId) {
            case 0:
                return ((View) view).getAlpha();
            case 1:
                return ((View) view).getScaleX();
            case 2:
                return ((View) view).getScaleY();
            case 3:
                return ((View) view).getRotation();
            case 4:
                return ((View) view).getRotationX();
            // Any id outside 0 to 4, negatives included, lands here.
            default:
                return ((View) view).getRotationY();
        }
    }

    @Override
    public final void setValue(Object view, float f) {
        switch (this.propertyId) {
            case 0:
                ((View) view).setAlpha(f);
                return;
            case 1:
                ((View) view).setScaleX(f);
                return;
            case 2:
                ((View) view).setScaleY(f);
                return;
            case 3:
                ((View) view).setRotation(f);
                return;
            case 4:
                ((View) view).setRotationX(f);
                return;
            // Mirrors getValue's fallback, so an unknown id writes the same attribute it reads.
            default:
                ((View) view).setRotationY(f);
                return;
        }
    }
}
