/*
 * Declares a horizontal scroll view that also takes item-selection callbacks, built with a null
 * Context.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class SelectorScrollView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {
    protected SelectorScrollView() {
        super(null);
    }
}
