/*
 * Forwards list and text events to one RecyclerView adapter, choosing the behavior by the kind
 * code given at construction. Kinds 0 and 1 keep a ParticipantListAdapter's participants list in
 * step with joins and leaves and send item-level change notifications. Kind 2 switches a
 * MeetingController between grid widths when text changes. Any other kind ignores every event.
 * Each branch casts the adapter, so an adapter of the wrong class for its kind throws
 * ClassCastException.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.text.TextUtils;

public final class AdapterCallback extends CallEvents {
    public final androidx.recyclerview.widget.RecyclerView.Adapter adapter;
    public final int kind;

    public AdapterCallback(int i, androidx.recyclerview.widget.RecyclerView.Adapter adapter) {
        super();
        this.kind = i;
        this.adapter = adapter;
    }

    /**
     * Non-empty text gives 2 columns, and empty or null text gives 4, since TextUtils.isEmpty
     * treats null as empty. The whole adapter is then redrawn because a column change affects
     * every item.
     */
    @Override
    public void onTextChanged(String str) {
        switch (this.kind) {
            case 2:
                boolean isEmpty = TextUtils.isEmpty(str);
                MeetingController meetingController = (MeetingController) this.adapter;
                if (!isEmpty) {
                    meetingController.columnCount = 2;
                } else {
                    meetingController.columnCount = 4;
                }
                meetingController.notifyDataSetChanged();
                return;
            default:
                return;
        }
    }

    /**
     * The participant is appended at the end, so the notified position is the new size minus one.
     * For example, a list of 3 grows to 4 and position 3 is notified.
     */
    @Override
    public void onItemAdded(Participant participant) {
        switch (this.kind) {
            case 0: {
                ParticipantListAdapter participantListAdapter = (ParticipantListAdapter) this.adapter;
                participantListAdapter.participants.add(participant);
                participantListAdapter.notifyItemInserted(participantListAdapter.participants.size() - 1);
                return;
            }
            case 1: {
                ParticipantListAdapter participantListAdapter2 = (ParticipantListAdapter) this.adapter;
                participantListAdapter2.participants.add(participant);
                participantListAdapter2.notifyItemInserted(participantListAdapter2.participants.size() - 1);
                return;
            }
            default:
                return;
        }
    }

    /**
     * The position is found by matching ids before the removal, because the notification needs the
     * old index. The removal itself goes through the list's remove-by-object. If no id matches, no
     * notification is sent.
     */
    @Override
    public void onItemRemoved(Participant participant) {
        switch (this.kind) {
            case 0:
                ParticipantListAdapter participantListAdapter = (ParticipantListAdapter) this.adapter;
                int i = -1;
                for (int i2 = 0; i2 < participantListAdapter.participants.size(); i2++) {
                    if (((Participant) participantListAdapter.participants.get(i2)).getId().equals(participant.getId())) {
                        i = i2;
                        break;
                    }
                }
                participantListAdapter.participants.remove(participant);
                if (i >= 0) {
                    participantListAdapter.notifyItemRemoved(i);
                    return;
                }
                return;
            case 1:
                ParticipantListAdapter participantListAdapter2 = (ParticipantListAdapter) this.adapter;
                int i3 = -1;
                for (int i4 = 0; i4 < participantListAdapter2.participants.size(); i4++) {
                    if (((Participant) participantListAdapter2.participants.get(i4)).getId().equals(participant.getId())) {
                        i3 = i4;
                        break;
                    }
                }
                participantListAdapter2.participants.remove(participant);
                if (i3 >= 0) {
                    participantListAdapter2.notifyItemRemoved(i3);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
