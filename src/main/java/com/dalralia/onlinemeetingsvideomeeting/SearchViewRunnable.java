/*
 * A Runnable that performs one of four SearchView actions, chosen by kind, so one class can be
 * posted for each action.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.google.android.material.search.SearchView;

public final class SearchViewRunnable implements Runnable {
    public final int kind;
    public final SearchView searchView;

    public SearchViewRunnable(SearchView searchView, int i) {
        this.kind = i;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 call static SearchView helpers, kind 2 shows the view, and any other value
        // requests focus and shows the keyboard if needed.
        switch (this.kind) {
            case 0:
                SearchView.OooO0Oo(this.searchView);
                return;
            case 1:
                SearchView.OooO0o0(this.searchView);
                return;
            case 2:
                this.searchView.show();
                return;
            default:
                this.searchView.requestFocusAndShowKeyboardIfNeeded();
                return;
        }
    }
}
