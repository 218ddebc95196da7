/*
 * Holds the views of one chat row. MessageListAdapter assigns all four fields right after
 * inflating the row, so the fields stay null until that happens.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout messageLayout;
    public TextView senderName;
    public TextView messageText;
    public TextView messageTime;

    public MessageViewHolder(View view) {
        super(view);
    }
}
