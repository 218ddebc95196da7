/*
 * Caches one ViewPropertyAnimatorCompat per view in a static weak map, so repeated animate calls
 * on the same view reuse the first animator.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

/**
 * View animation helpers: one animator per view, kept while the view lives.
 */
public final class ViewCompatUtils {
    public static final WeakHashMap<View, ViewPropertyAnimatorCompat> animatorMap = new WeakHashMap<>();

    private ViewCompatUtils() {
    }

    public static ViewPropertyAnimatorCompat animate(View view) {
        ViewPropertyAnimatorCompat animator = animatorMap.get(view);
        // The first call for a view finds no entry, so it creates the animator with
        // ViewCompat.animate and stores it; a second call returns that same object.
        if (animator == null) {
            animator = ViewCompat.animate(view);
            animatorMap.put(view, animator);
        }
        return animator;
    }
}
