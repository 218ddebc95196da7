package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * Kind 2: end of the fade-out of an action mode bar (owner is the MeetingHelper2 whose extra is
 * the CompatDelegate): the bar is hidden, its popup closed, and the finished animation dropped.
 */
public final class FadeOutListener implements ViewPropertyAnimatorListener {
    public final MeetingHelper2 owner;
    public final int kind;

    public FadeOutListener(MeetingHelper2 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
        CompatDelegate delegate = (CompatDelegate) owner.extra;
        delegate.actionModeView.setVisibility(View.GONE);
        if (delegate.actionModePopup != null) {
            delegate.actionModePopup.dismiss();
        } else {
            ViewParent parent = delegate.actionModeView.getParent();
            if (parent instanceof View) {
                InsetsHelper.requestApplyInsets((View) parent);
            }
        }
        if (delegate.fadeAnimation != null) {
            delegate.fadeAnimation.setListener(null);
        }
        delegate.fadeAnimation = null;
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
