/*
 * Mutable holder of a RecyclerView reference with a start and end position, an offset and an
 * enabled flag.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewState {

    public int startPosition;
    public int endPosition;

    public boolean enabled;

    public int offset;

    public RecyclerView recyclerView;

}
