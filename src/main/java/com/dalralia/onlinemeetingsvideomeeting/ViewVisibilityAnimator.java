/*
 * Applies a target visibility to a view once a visibility animation or transition finishes, and
 * holds its parent's layout suppressed while it runs. The constructor captures the parent and
 * suppresses its layout at once. The end callbacks apply finalVisibility unless canceled,
 * invalidate the parent and lift the suppression. Transition pause and resume swap the view
 * between finalVisibility and visible (0). canceled, set by onAnimationCancel, stops the end,
 * pause and resume callbacks from writing visibility.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import androidx.transition.Transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class ViewVisibilityAnimator extends AnimatorListenerAdapter implements Transition.TransitionListener {
    public final View view;
    public final int finalVisibility;
    public final ViewGroup parent;
    /**
     * Always true from the only constructor, so suppressLayout depends only on the parent and on
     * the current state.
     */
    public final boolean suppressLayoutEnabled;
    public boolean layoutSuppressed;
    public boolean canceled = false;

    public ViewVisibilityAnimator(int i, View view) {
        this.view = view;
        this.finalVisibility = i;
        // Null when the view has no parent; suppression and invalidation are then skipped.
        this.parent = (ViewGroup) view.getParent();
        this.suppressLayoutEnabled = true;
        suppressLayout(true);
    }

    public final void suppressLayout(boolean z) {
        ViewGroup viewGroup;
        // Acts only on a real change. If end and then pause both ask for false, only the first
        // reaches LayoutHelper.
        if (this.suppressLayoutEnabled && this.layoutSuppressed != z && (viewGroup = this.parent) != null) {
            this.layoutSuppressed = z;
            LayoutHelper.apply(viewGroup, z);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.canceled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // A canceled animation keeps the view's current visibility but still releases layout
        // suppression below.
        if (!this.canceled) {
            DeviceApiCompat.setViewTransitionVisibility(this.finalVisibility, this.view);
            View view = this.parent;
            if (view != null) {
                view.invalidate();
            }
        }
        suppressLayout(false);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean z) {
        // A true flag marks reverse playback, which starts from the visible state, so the view is
        // shown with 0.
        if (z) {
            DeviceApiCompat.setViewTransitionVisibility(0, this.view);
            View view = this.parent;
            if (view != null) {
                view.invalidate();
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean z) {
        // A reversed end changes neither visibility nor suppression.
        if (!z) {
            if (!this.canceled) {
                DeviceApiCompat.setViewTransitionVisibility(this.finalVisibility, this.view);
                View view = this.parent;
                if (view != null) {
                    view.invalidate();
                }
            }
            suppressLayout(false);
        }
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        // Pausing releases suppression and shows the final state; resume restores visible (0) and
        // suppression.
        suppressLayout(false);
        if (!this.canceled) {
            DeviceApiCompat.setViewTransitionVisibility(this.finalVisibility, this.view);
        }
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        suppressLayout(true);
        if (!this.canceled) {
            DeviceApiCompat.setViewTransitionVisibility(0, this.view);
        }
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // Detaching here stops the transition from calling this listener after it has ended.
        transition.removeListener(this);
    }
}
