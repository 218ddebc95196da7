/*
 * Click handler for the join screen's meeting-type dropdown: the clicked position picks a string
 * from options, which is stored in the shared selectedOption slot and as the activity's
 * meetingType.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;
import android.widget.AdapterView;

import com.dalralia.onlinemeetingsvideomeeting.Activity.JoinActivity;

/**
 * Meeting-type dropdown of the join screen: records the picked option and makes it the meeting
 * type.
 */
public final class MeetingOptionListener implements AdapterView.OnItemClickListener {
    public final JoinActivity activity;
    /**
     * A one-element array, so whoever made this listener can read the latest choice; only slot 0
     * is written.
     */
    public final String[] selectedOption;
    public final String[] options;
    public final int kind;

    public MeetingOptionListener(JoinActivity activity, String[] selectedOption, String[] options, int kind) {
        this.activity = activity;
        this.selectedOption = selectedOption;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position must be within options, or this throws ArrayIndexOutOfBoundsException.
        selectedOption[0] = options[position];
        activity.meetingType = selectedOption[0];
    }
}
