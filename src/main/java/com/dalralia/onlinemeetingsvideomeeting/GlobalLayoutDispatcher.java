/*
 * Responds to global layout passes for one of four popup-related targets, picked by a kind fixed
 * at construction. Kind 0 reapplies an AppSpinner's text direction and alignment while its popup
 * is closed, then unregisters itself. The other kinds keep a popup or dropdown shown while its
 * anchor is still attached or visible, and dismiss it otherwise. The target is cast according to
 * kind, so the two must match.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    /**
     * Chooses the branch: 0 for a spinner, 1 for an anchored popup, 2 for a dropdown host, and any
     * other value for a popup anchor.
     */
    public final int kind;

    public GlobalLayoutDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0:
                AppSpinner spinner = (AppSpinner) target;
                if (! spinner.getInternalPopup().isShowing()) {
                    int textDirection = spinner.getTextDirection();
                    int textAlignment = spinner.getTextAlignment();
                    spinner.layoutHelper.applyTextLayout(textDirection, textAlignment);
                }
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    // Removing the listener here makes the spinner branch run on only one layout
                    // pass.
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                return;
            case 1:
                AnchoredPopup popup = (AnchoredPopup) target;
                View anchor = popup.anchor;
                // getGlobalVisibleRect also writes the anchor's visible bounds into
                // popup.anchorBounds, and returns false when no part of it is visible; a detached
                // or hidden anchor dismisses the popup.
                if (!anchor.isAttachedToWindow() ||
                !anchor.getGlobalVisibleRect(popup.anchorBounds)) {
                    popup.dismiss();
                    return;
                }
                // The position is recomputed before show so the popup follows the anchor's new
                // layout.
                popup.updatePosition();
                popup.show();
                return;
            case 2:
                DropdownMenuHost host = (DropdownMenuHost) target;
                if (!host.isActive()) {
                    return;
                }
                ArrayList entries = host.entries;
                // Only the first entry's modal flag is checked; an empty list also stops here.
                if (entries.size() <= 0 || ((DropdownEntry)entries.get(0)).popup.isModal()) {
                    return;
                }
                View view = host.anchor;
                // A missing or no longer shown anchor dismisses the whole host rather than
                // reshowing its entries.
                if (view == null || !view.isShown()) {
                    host.dismiss();
                    return;
                }
                for (Object entry : entries) {
                    ((DropdownEntry)entry).popup.show();
                }
                return;
            default:
                PopupAnchor anchor2 = (PopupAnchor) target;
                if (!anchor2.isActive()) {
                    return;
                }
                PopupMenuPopup popup2 = anchor2.popup;
                // Modal popups are left alone, with no dismiss or reshow.
                if (popup2.isModal()) {
                    return;
                }
                View anchorView = anchor2.anchorView;
                if (anchorView == null || !anchorView.isShown()) {
                    anchor2.dismiss();
                    return;
                }
                popup2.show();
        }
    }

}
