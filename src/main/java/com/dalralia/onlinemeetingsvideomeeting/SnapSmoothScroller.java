/*
 * Smooth scroller for a snapping RecyclerView, where mode picks between two variants. Both modes
 * scroll at 100 / densityDpi milliseconds per pixel. Mode 0 also caps each linear scroll step at
 * 100 ms and reads its owner as a SnapHelperImpl, while other modes use the plain owner and skip
 * snapping when it has no RecyclerView. On reaching the target view, the owner's snap distance is
 * turned into a decelerating final move.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class SnapSmoothScroller extends LinearSmoothScroller {
    public final int mode;
    public final SnapController owner;

    // 构造器
    public SnapSmoothScroller(SnapController owner, Context context, int mode) {
        super(context);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (mode) {
            // return 100f / displayMetrics.densityDpi 取100f与密度比值
            case 0:
                // At 400 dpi this gives 0.25 ms per pixel, so a 1000-pixel scroll takes 250 ms
                // before any cap.
                return 100.0F / (float)displayMetrics.densityDpi;
            default:
                return 100.0F / (float)displayMetrics.densityDpi;
        }
    }

    @Override
    public int calculateTimeForScrolling(int dx) {
        switch (mode) {
            case 0:
                return Math.min(100, super.calculateTimeForScrolling(dx));
            default:
                return super.calculateTimeForScrolling(dx);
        }
    }

    @Override
    public void onTargetFound(View view, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        switch (mode) {
            case 0: {
                // Mode 0 requires the owner to be a SnapHelperImpl whose RecyclerView is set.
                SnapHelperImpl owner = (SnapHelperImpl) this.owner;
                RecyclerView recyclerView = owner.mRecyclerView;
                int[] snapDistance = owner.calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), view);
                int dx = snapDistance[0];
                int dy = snapDistance[1];

                // Time comes from the larger axis distance; when the view is already snapped, both
                // distances are zero, time is zero and the action keeps its current move.
                int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator);
                }
                return;
            }
            default: {
                SnapController owner = this.owner;
                RecyclerView recyclerView2 = owner.mRecyclerView;
                if (recyclerView2 != null) {
                    int[] snapDistance2 = owner.calculateDistanceToFinalSnap(recyclerView2.getLayoutManager(), view);
                    int dx2 = snapDistance2[0];
                    int dy2 = snapDistance2[1];

                    int time2 = calculateTimeForDeceleration(Math.max(Math.abs(dx2), Math.abs(dy2)));
                    if (time2 > 0) {
                        action.update(dx2, dy2, time2, mDecelerateInterpolator);
                    }
                }
                return;
            }
        }
    }
}
