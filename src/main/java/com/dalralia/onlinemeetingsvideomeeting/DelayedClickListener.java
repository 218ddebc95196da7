/*
 * Click listener bound to a country row holder, its LanguageItem and its position. Each click
 * posts a DispatchRunnable, given this listener and tag 15, to a new Handler to run 200 ms later
 * instead of acting at once.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Handler;
import android.view.View;

final public class DelayedClickListener implements View.OnClickListener {
    public final CountryViewHolder holder;
    public final LanguageItem item;
    public final int position;

    public DelayedClickListener(CountryViewHolder countryViewHolder, LanguageItem languageItem, int i) {
        this.holder = countryViewHolder;
        this.item = languageItem;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        new Handler().postDelayed(new DispatchRunnable(this, 15), 200);
    }
}
