package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a RecyclerView's flings to an item: knows its list and how far a view is from its snap
 * position (x and y).
 */
public abstract class SnapController extends RecyclerView.OnFlingListener {
    public RecyclerView mRecyclerView;

    public abstract int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView);
}
