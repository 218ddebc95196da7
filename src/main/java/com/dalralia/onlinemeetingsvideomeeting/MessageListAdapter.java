/*
 * Shows chat messages in a RecyclerView. onCreateViewHolder inflates one row layout and caches its
 * four views in a MessageViewHolder, onBindViewHolder fills them from the PubSubMessage at that
 * position, and getItemCount reports the list size. The caller's list is stored by reference, not
 * copied, so changes made to it elsewhere show up in later counts and binds. Rows are split into
 * the local user's messages and everyone else's by comparing sender ids with the session's local
 * participant.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class MessageListAdapter extends RecyclerView.Adapter {
    public final List messages;
    public final CallSession sessionHolder;

    public MessageListAdapter(List<PubSubMessage> messages, CallSession sessionHolder) {
        new ArrayList();
        this.messages = messages;
        this.sessionHolder = sessionHolder;
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_list_meet, parent, false);
        MessageViewHolder messageViewHolder = new MessageViewHolder(inflate);
        messageViewHolder.messageLayout = inflate.findViewById(R.id.messageLayout_mtt);
        messageViewHolder.senderName = inflate.findViewById(R.id.senderName_mtt);
        messageViewHolder.messageText = inflate.findViewById(R.id.message_mtt);
        messageViewHolder.messageTime = inflate.findViewById(R.id.messageTime_mtt);
        return messageViewHolder;
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MessageViewHolder messageViewHolder = (MessageViewHolder) viewHolder;
        PubSubMessage pubSubMessage = (PubSubMessage) this.messages.get(position);
        messageViewHolder.messageText.setText(pubSubMessage.message);
        // The timestamp is read as epoch milliseconds, which is what Date(long) expects, and shown
        // on a 12-hour clock with an AM/PM marker in the device's default time zone.
        messageViewHolder.messageTime.setText(new SimpleDateFormat("hh:mm a").format(new Date(pubSubMessage.timestamp)));
        // senderId must be non-null, because equals is called on it. The cast requires the
        // session's localParticipant to be a Participant.
        if (pubSubMessage.senderId.equals(((Participant) sessionHolder.localParticipant).getId())) {
            // Both branches set both gravity and name because holders are recycled. Skipping
            // either setting would leave a reused row with the alignment or label of the previous
            // message.
            messageViewHolder.messageLayout.setGravity(Gravity.END);
            messageViewHolder.senderName.setText("You");
        } else {
            messageViewHolder.messageLayout.setGravity(Gravity.START);
            messageViewHolder.senderName.setText(pubSubMessage.senderName);
        }
    }

    /**
     * The count always follows the shared list, so it must agree with what the list held when the
     * RecyclerView was last told about changes.
     */
    public final int getItemCount() {
        return this.messages.size();
    }
}
