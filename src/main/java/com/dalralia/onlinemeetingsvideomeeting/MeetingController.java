package com.dalralia.onlinemeetingsvideomeeting;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalralia.onlinemeetingsvideomeeting.Activity.MultyCallActivity;

/**
 * The group screen's pager: one MeetingGridFragment per page of participants. A page holds
 * pageSize tiles, or columnCount while it is set (2 while someone presents, 4 otherwise).
 */
public final class MeetingController extends FragmentStateAdapter {
    public CallSession meeting;
    public int pageSize = 4;
    public int columnCount;

    public MeetingController(MultyCallActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        MeetingGridFragment fragment = new MeetingGridFragment();
        fragment.meetingController = meeting;
        fragment.selectedPageIndex = position;
        return fragment;
    }

    @Override
    public int getItemCount() {
        if (meeting == null) {
            return 0;
        }
        int perPage = columnCount > 0 ? columnCount : pageSize;
        int people = meeting.participants.size() + 1;
        return (people + perPage - 1) / perPage;
    }
}
