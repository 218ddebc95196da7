package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.Map;

/**
 * A grid page's listener on the shared FilterState: new pages, the presenter's layout and the
 * active speaker's highlight reach its fragment.
 */
public final class ItemHolder {
    public final MeetingGridFragment fragment;

    public ItemHolder(MeetingGridFragment fragment) {
        this.fragment = fragment;
    }

    /** New pages (null: the current page again), with the speaker highlighted. */
    public void onParticipantsUpdated(ArrayList pages, Participant speaker) {
        if (fragment.getView() == null) {
            return;
        }
        if (pages != null) {
            MeetingGridFragment.showPage(fragment, pages, speaker);
        } else {
            fragment.updateParticipants(speaker);
        }
        highlight(speaker);
    }

    /** Presenting uses two fixed columns. */
    public void onPresenterChanged(boolean presenting) {
        if (fragment.getView() != null) {
            fragment.relayoutGrid(presenting);
        }
    }

    /** The active speaker changed; pages is set when the speaker had to move to the first page. */
    public void applyFilter(ArrayList pages, Participant speaker) {
        onParticipantsUpdated(pages, speaker);
    }

    /** Frames the speaker's tile and clears the others. */
    private void highlight(Participant speaker) {
        for (Object entry : fragment.participantViews.entrySet()) {
            Map.Entry tile = (Map.Entry) entry;
            CardView card = ((View) tile.getValue()).findViewById(R.id.ParticipantCard_meet);
            if (card == null) {
                continue;
            }
            Drawable frame = speaker != null && speaker.getId().equals(tile.getKey())
                    ? fragment.requireContext().getDrawable(R.drawable.layout_bg_meet) : null;
            card.setForeground(frame);
        }
    }
}
