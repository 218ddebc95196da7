package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * [섭세설명] RecyclerView 애니메이션 시 현재 View의 위치 정보를 기억하는 클래스입니다.
 */
public final class ItemBounds {
    public int left;
    public int top;

    /**
     * Stores the left and top edges the item view had at its last layout.
     */
    public final void saveBounds(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        this.left = view.getLeft();
        this.top = view.getTop();
        view.getRight();
        view.getBottom();
    }
}
