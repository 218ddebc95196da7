package com.dalralia.onlinemeetingsvideomeeting;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's RecyclerView item decorations; with nothing overridden an item gets no
 * offsets.
 */
public abstract class ItemDecorationBase extends RecyclerView.ItemDecoration {
}
