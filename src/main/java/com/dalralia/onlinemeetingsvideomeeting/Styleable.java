package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Attribute sets read with obtainStyledAttributes (ids in ascending order, as the platform
 * requires).
 */
public final class Styleable {
    /**
     * A view's transform, as ConstraintAttributes reads it: pivot x/y, translation x/y, scale
     * x/y, rotation, rotation x/y, translation z, elevation. The pivot target (index 11) is an
     * app attribute the resources do not declare, so it is not in the set.
     */
    public static final int[] CONSTRAINT_ATTRIBUTES = {
        android.R.attr.transformPivotX,
        android.R.attr.transformPivotY,
        android.R.attr.translationX,
        android.R.attr.translationY,
        android.R.attr.scaleX,
        android.R.attr.scaleY,
        android.R.attr.rotation,
        android.R.attr.rotationX,
        android.R.attr.rotationY,
        android.R.attr.translationZ,
        android.R.attr.elevation,
    };

    private Styleable() {
    }
}
