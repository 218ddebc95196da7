/*
 * Forwards window-inset callbacks for one fixed SearchView to two static SearchView helpers. Each
 * helper gets the view and insets, plus the relative padding in the second form. Each callback
 * returns whatever insets its helper returns, so any decision about consuming insets rests with
 * SearchView.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements ViewUtils.OnApplyWindowInsetsListener, WindowInsetsListener {
     public final SearchView searchView;
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        return SearchView.OooO0oo((SearchView) this.searchView, view, windowInsets);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets, ViewUtils.RelativePadding relativePadding) {
        return SearchView.OooO0oO((SearchView) this.searchView, view, windowInsets, relativePadding);
    }

    public SearchViewInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }
}
