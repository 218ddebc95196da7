/*
 * Contextual action mode that keeps its title, subtitle and custom view on an ActionBarContextView
 * and passes lifecycle and menu events to an ActionModeHost. The finished flag guards finish,
 * invalidate asks the host to prepare the menu again, and MenuBuilder item selections go to the
 * host's wrapped callback, whose answer is returned.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends ActionMode
        implements MenuBuilder.Callback {

    public Context context;
    public ItemState menu;
    public ActionModeHost callback;
    public ActionBarContextView contextView;
    /**
     * Held weakly so the mode does not keep the custom view alive; getCustomView yields null once
     * the view is collected.
     */
    public WeakReference customViewRef;
    public boolean finished;

    @Override
    public final void setCustomView(View view) {
        this.contextView.setCustomView(view);
        // Passing null clears the reference, so getCustomView then returns null.
        this.customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public final void finish() {
        if (finished) return;

        // Set before the host is told, so a finish call made from inside onDestroyActionMode
        // returns early instead of destroying twice.
        this.finished = true;
        this.callback.onDestroyActionMode(this);
    }

    @Override
    public final View getCustomView() {
        return customViewRef != null ? (View) customViewRef.get() : null;
    }

    @Override
    public final ItemState getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater on each call, built on the context view's context rather than the context
        // field.
        return new SupportMenuInflater(this.contextView.getContext());
    }

    @Override
    public final CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override
    public final void invalidate() {
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.contextView.isTitleOptional();
    }

    @Override
    public final void setSubtitle(int resId) {
        // Resource ids are resolved with the context field and then set as text.
        this.setSubtitle(this.context.getString(resId));
    }

    @Override
    public final void setSubtitle(CharSequence str) {
        this.contextView.setSubtitle(str);
    }

    @Override
    public final void setTitle(int resId) {
        this.setTitle(this.context.getString(resId));
    }

    @Override
    public final void setTitleOptionalHint(boolean z) {
        super.setTitleOptionalHint(z);
        this.contextView.setTitleOptional(z);
    }

    @Override
    public final void setTitle(CharSequence str) {
        this.contextView.setTitle(str);
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return this.callback.wrappedCallback.onActionItemClicked(this, item);
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        // Re-runs onPrepareActionMode, then opens the overflow menu on the context view.
        this.invalidate();
        this.contextView.showOverflowMenu();
    }
}
