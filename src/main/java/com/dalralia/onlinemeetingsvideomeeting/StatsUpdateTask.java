package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.TimerTask;

/**
 * Refreshes a call-stats popup every second: the stats table shows while the participant has a
 * stream (its screen share when forShare is set), the "no stats" line otherwise.
 */
public final class StatsUpdateTask extends TimerTask {
    public final boolean forShare;
    public final Participant participant;
    public final View noStatsView;
    public final Context context;
    public final LinearLayout header;
    public final ImageView networkIcon;
    public final View statsView;

    public StatsUpdateTask(boolean forShare, Participant participant, View noStatsView, Context context,
                           LinearLayout header, ImageView networkIcon, View statsView) {
        this.forShare = forShare;
        this.participant = participant;
        this.noStatsView = noStatsView;
        this.context = context;
        this.header = header;
        this.networkIcon = networkIcon;
        this.statsView = statsView;
    }

    @Override
    public void run() {
        boolean hasStream = forShare
                ? participant.getStreams().containsKey("share")
                : participant.getStreams().containsKey("video") || participant.getStreams().containsKey("audio");
        ((Activity) context).runOnUiThread(new StatsViewUpdate(noStatsView, statsView, hasStream));
    }

    /** Shows one of the two views on the UI thread. */
    public static final class StatsViewUpdate implements Runnable {
        private final View noStatsView;
        private final View statsView;
        private final boolean hasStream;

        StatsViewUpdate(View noStatsView, View statsView, boolean hasStream) {
            this.noStatsView = noStatsView;
            this.statsView = statsView;
            this.hasStream = hasStream;
        }

        @Override
        public void run() {
            statsView.setVisibility(hasStream ? View.VISIBLE : View.GONE);
            noStatsView.setVisibility(hasStream ? View.GONE : View.VISIBLE);
        }
    }
}
