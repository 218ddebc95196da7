/*
 * Adds bottom spacing, in pixels, below the last item of a RecyclerView only. Every other item
 * keeps the offsets set by the base class.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemSpacingDecoration extends ItemDecorationBase {
    public int bottomSpacing;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State scrollState) {
        super.getItemOffsets(rect, view, recyclerView, scrollState);
        // The comparison uses adapter positions, so only the view bound to the final item, at
        // index itemCount - 1, gets the extra space; the adapter must be set.
        if (recyclerView.getChildAdapterPosition(view) == recyclerView.getAdapter().getItemCount() - 1) {
            rect.bottom = this.bottomSpacing;
        }
    }
}
