package com.dalralia.onlinemeetingsvideomeeting;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * kind decides both what target and extra must hold and what runs on each frame. A mismatch throws
 * ClassCastException.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object extra;
    public final int kind;
    public final Object target;

    public AnimationUpdateListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                // The app bar's lift animation: the background's elevation follows the value.
                ((MaterialShapeDrawable) this.extra).setElevation((Float) valueAnimator.getAnimatedValue());
                return;
            case 1:
                ExpandCollapseAnimationHelper.OooO00o((ExpandCollapseAnimationHelper) this.target, (Rect) this.extra, valueAnimator);
                return;
            // Every kind other than 0 and 1 lands here. target must be a ConnectCallback whose
            // action bar container has a View parent; that parent is invalidated each frame.
            default:
                ((View) ((ContainerHolder) ((ConnectCallback) this.target).target).actionContainer.getParent()).invalidate();
                return;
        }
    }
}
