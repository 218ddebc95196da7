/*
 * Fills a RecyclerView with language rows from the items list, which holds LanguageItem entries.
 * Each row shows the language name and a background that reflects whether the item is selected.
 * Binding a selected row also shows or hides the owning activity's done button, depending on
 * whether a language code has been chosen. Each bind attaches a new DelayedClickListener carrying
 * the holder, the item and its position to handle taps.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalralia.onlinemeetingsvideomeeting.Activity.LanguageActivity;

import java.util.ArrayList;

public final class LanguageAdapter extends RecyclerView.Adapter {
    /**
     * Reached from view holders through their adapter field to update the done button.
     */
    public final LanguageActivity activity;
    /**
     * Used as the context for inflating row layouts.
     */
    public final LanguageActivity context;
    public final LanguageActivity fallbackActivity;
    /**
     * May be null before it is assigned; getItemCount then reports zero rows, so binding is never
     * asked for.
     */
    public ArrayList items;

    public LanguageAdapter(LanguageActivity languageActivity, LanguageActivity languageActivity2, LanguageActivity languageActivity3) {
        this.activity = languageActivity;
        this.context = languageActivity2;
        this.fallbackActivity = languageActivity3;
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CountryViewHolder countryViewHolder = (CountryViewHolder) viewHolder;
        LanguageItem languageItem = (LanguageItem) this.items.get(i);
        String str = languageItem.languageName;
        countryViewHolder.txtCountry.setText(str);
        boolean z = languageItem.selected;
        View view = countryViewHolder.itemLayout;
        // The button is updated only while a selected row is bound, so it reflects the code stored
        // on the activity at that moment: an empty code hides it, anything else shows it.
        if (z) {
            view.setBackgroundResource(R.drawable.blue_roungbg);
            LanguageAdapter languageAdapter = countryViewHolder.adapter;
            LanguageActivity languageActivity = languageAdapter.activity;
            if (languageActivity.selectedLanguageCode.isEmpty()) {
                languageActivity.doneButton.setVisibility(View.GONE);
            } else {
                languageActivity.doneButton.setVisibility(View.VISIBLE);
            }
        } else {
            view.setBackgroundResource(R.drawable.gry_roungbg);
        }
        // The listener is replaced on every bind because recycled rows get new items and
        // positions.
        view.setOnClickListener(new DelayedClickListener(countryViewHolder, languageItem, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        CountryViewHolder countryViewHolder = new CountryViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.languageitem, viewGroup, false));

        return countryViewHolder;
    }
}
