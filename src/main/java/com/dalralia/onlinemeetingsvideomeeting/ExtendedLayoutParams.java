/*
 * Layout parameters that add ratio, expanded, weight and visible fields to ViewGroup.LayoutParams.
 * Both constructors only pass their arguments to the superclass, so the added fields start at Java
 * defaults (0, false).
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends ViewGroup.LayoutParams {

    // [START ELPFIELDS]
    public float ratio;
    public boolean expanded;
    public int weight;
    public boolean visible;
    // [END ELPFIELDS]


    // [START ELPMETHODS]
    public ExtendedLayoutParams(final int w, final int h) {
        super(w, h);
    }

    public ExtendedLayoutParams(final Context c, final AttributeSet attrs) {
        super(c, attrs);
    }
    // [END ELPMETHODS]
}
