/*
 * Two modes share the same fields, and the constructor picks the mode. Kind 0 wraps a ViewTarget:
 * it makes the view visible on start and, unless the animation was cancelled first, applies the
 * stored visibility value on end. Kind 1 wraps an AnimationGroup: it forwards the group's start
 * once and the group's end only after as many end callbacks as the group has items. It then resets
 * itself so the group can run again.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

// Kind 0 restores a view's visibility when its animation ends; kind 1 reports start and end of a whole animation group.
public final class AnimatorVisibilityListener extends AnimatorEndAdapter {
    public final int kind;
    public final Object target;
    /**
     * For kind 0 this is the visibility value applied at the end. For kind 1 it counts the items
     * that have finished and goes back to 0 when the group completes.
     */
    public int counter;
    /**
     * For kind 0 this marks a cancellation, so the end callback leaves the visibility alone. For
     * kind 1 it marks that the group's start has already been reported.
     */
    public boolean started;

    public AnimatorVisibilityListener(ViewTarget viewTarget, int i) {
        this.kind = 0;
        this.target = viewTarget;
        this.counter = i;
        this.started = false;
    }

    public AnimatorVisibilityListener(AnimationGroup animationGroup) {
        this.kind = 1;
        this.target = animationGroup;
        this.started = false;
        this.counter = 0;
    }

    @Override
    public void onAnimationCancel() {
        switch (this.kind) {
            case 0:
                // Only kind 0 reacts to a cancel, because a cancelled animation must not apply the
                // stored visibility in onAnimationEnd.
                this.started = true;
                break;
        }
    }

    @Override
    public final void onStart() {
        switch (this.kind) {
            case 0:
                ((ViewTarget) this.target).view.setVisibility(View.VISIBLE);
                return;
            default:
                // Several items may start, but the group's listener hears the start only the first
                // time.
                if (!this.started) {
                    this.started = true;
                    AnimatorEndAdapter animationGroupListener = ((AnimationGroup) this.target).listener;
                    if (animationGroupListener != null) {
                        animationGroupListener.onStart();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAnimationEnd() {
        switch (this.kind) {
            case 0:
                if (!this.started) {
                    ((ViewTarget) this.target).view.setVisibility(this.counter);
                    return;
                }
                return;
            default:
                // Example: in a group of 3 items, the first two calls only raise the counter, and
                // the third call reaches 3 and reports the group's end.
                int i = this.counter + 1;
                this.counter = i;
                AnimationGroup animationGroup = (AnimationGroup) this.target;
                // The group ends once every item in it has finished.
                if (i == animationGroup.items.size()) {
                    AnimatorEndAdapter animationGroupListener = animationGroup.listener;
                    if (animationGroupListener != null) {
                        animationGroupListener.onAnimationEnd();
                    }
                    // Resetting the counter, the started flag and the group's running flag lets
                    // the same group be started again from a clean state.
                    this.counter = 0;
                    this.started = false;
                    animationGroup.running = false;
                    break;
                }
                return;
        }
    }
}
