/*
 * Base RecyclerView scroll listener: subclasses must implement onScrolled, while
 * onScrollStateChanged does nothing unless overridden.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScrollListener {
    public abstract void onScrolled(RecyclerView recyclerView, int i, int i2);

    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
    }
}
