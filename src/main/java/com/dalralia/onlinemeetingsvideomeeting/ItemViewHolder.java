/*
 * Holds a RecyclerView row's title, subtitle, left and right icons and action button as public
 * fields, which the constructor leaves null for callers to assign.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public ImageView leftIcon;
    public ImageView rightIcon;
    public TextView subtitleText;
    public ImageButton actionButton;

    public ItemViewHolder(View view) {
        super(view);
    }
}
