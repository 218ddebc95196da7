/*
 * Runs when an action bar container animation ends. Type 0 finishes hiding the container; any
 * other type only requests a new layout. Both branches reset currentAnimator to null on the shared
 * ContainerHolder.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import androidx.appcompat.view.ActionMode;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

/**
 * [섭세설명] 액션 바 컨테이너 애니메이션 종료 리스너입니다.
 * type 0은 컨테이너를 숨기고, 그 외에는 레이아웃만 다시 요청합니다.
 */
public final class OverlayHideListener extends AnimatorEndAdapter {
    public final int type;
    public final ContainerHolder owner;

    public OverlayHideListener(ContainerHolder holder, int type) {
        this.type = type;
        this.owner = holder;
    }

    @Override
    public final void onAnimationEnd() {
        ContainerHolder containerHolder = owner;
        switch (type) {
            case 0: {
                // Translations are reset only when content animations are enabled and a content
                // view exists. The content and the container then sit back at offset zero before
                // the container is hidden.
                if (containerHolder.contentAnimationsEnabled) {
                    View contentView = containerHolder.contentView;
                    if (contentView != null) {
                        contentView.setTranslationY(0.0F);
                        containerHolder.actionContainer.setTranslationY(0.0F);
                    }
                }
                containerHolder.actionContainer.setVisibility(View.GONE);
                containerHolder.actionContainer.setTransitioning(false);
                containerHolder.currentAnimator = null;
                // A deferred ActionMode callback is destroyed once with the stored mode. Both
                // deferred fields are then cleared, so a later end event cannot call
                // onDestroyActionMode again.
                ActionMode.Callback callback = containerHolder.deferredModeCallback;
                if (callback != null) {
                    callback.onDestroyActionMode(containerHolder.deferredActionMode);
                    containerHolder.deferredActionMode = null;
                    containerHolder.deferredModeCallback = null;
                }
                ActionBarOverlayLayout overlayLayout = containerHolder.overlayLayout;
                // Insets are requested again on the overlay layout, if there is one, now that the
                // container is gone.
                if (overlayLayout != null) {
                    InsetsHelper.requestApplyInsets(overlayLayout);
                }
                return;
            }
            default:
                // Only the animator reference is cleared here; visibility and translation stay as
                // they are.
                containerHolder.currentAnimator = null;
                containerHolder.actionContainer.requestLayout();
                return;
        }
    }
}
