package com.dalralia.onlinemeetingsvideomeeting;

import androidx.core.view.OneShotPreDrawListener;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

/** Wraps an animation and ends the view transition on its container once the animation is over. */
public final class DeferredAnimation extends AnimationSet implements Runnable {

    public final ViewGroup container;
    public final View view;

    /** Set once the view transition has been ended. */
    public boolean detached;

    /** Set on every transformation; cleared before posting again. */
    public boolean pendingPost = true;

    /** Set once the wrapped animation has finished. */
    public boolean finished;

    /**
     * Every drawn frame sets pendingPost, which tells run that the animation is still being drawn.
     */
    @Override
    public boolean getTransformation(long currentTime, Transformation outTransformation) {
        pendingPost = true;
        // After finishing, this keeps reporting active until the transition has been ended, so the
        // view is not dropped early.
        if (finished) {
            return !detached;
        }
        // Once the wrapped animation ends, ending the transition is handed to this runnable
        // through the container.
        if (!super.getTransformation(currentTime, outTransformation)) {
            finished = true;
            OneShotPreDrawListener.add(container, this);
        }
        return true;
    }

    @Override
    public boolean getTransformation(
            long currentTime, Transformation outTransformation, float scale) {
        pendingPost = true;
        if (finished) {
            return !detached;
        }
        if (!super.getTransformation(currentTime, outTransformation, scale)) {
            finished = true;
            OneShotPreDrawListener.add(container, this);
        }
        return true;
    }

    /** Creates a deferred animation on a container. */
    public DeferredAnimation(Animation animation, ViewGroup container, View view) {
        // false lets each added animation keep its own interpolator.
        super(false);
        this.container = container;
        this.view = view;
        addAnimation(animation);
        // Polling starts at once, so a set that is never drawn still ends the view transition.
        container.post(this);
    }

    @Override
    public void run() {
        // A post with no frame since the previous one means nothing is drawing this animation any
        // more.
        if (finished || !pendingPost) {
            container.endViewTransition(view);
            detached = true;
            return;
        }
        // Clear and repost; the next run checks whether another frame arrived in between.
        pendingPost = false;
        container.post(this);
    }
}
