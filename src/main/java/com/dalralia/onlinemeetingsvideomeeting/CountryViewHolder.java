/*
 * RecyclerView row holder that keeps its LanguageAdapter and looks up the row's country TextView
 * and RelativeLayout once, when the holder is created, so later binding can reuse them.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

final public class CountryViewHolder extends RecyclerView.ViewHolder {
    public final LanguageAdapter adapter;
    public final RelativeLayout itemLayout;
    public final TextView txtCountry;

    public CountryViewHolder(LanguageAdapter languageAdapter, View view) {
        super(view);
        this.adapter = languageAdapter;
        this.txtCountry = (TextView) view.findViewById(R.id.txt_country);
        this.itemLayout = (RelativeLayout) view.findViewById(R.id.louttin);
    }
}
