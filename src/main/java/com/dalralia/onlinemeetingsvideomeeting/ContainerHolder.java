package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.ViewPropertyAnimatorCompatSet;
import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarOverlayLayout;

/**
 * The window's action bar state: the bar's container and overlay, the content below it, the
 * running show/hide animation, and an action mode whose end waits for the hide animation.
 */
public class ContainerHolder {
    public ActionBarOverlayLayout overlayLayout;
    public ActionBarContainer actionContainer;
    public View contentView;
    public boolean contentAnimationsEnabled = true;
    public ViewPropertyAnimatorCompatSet currentAnimator;
    public ActionMode deferredActionMode;
    public ActionMode.Callback deferredModeCallback;
}
