/*
 * Shows one page of meeting participants as video tiles in a GridLayout and keeps those tiles in
 * step with a shared participant source. onViewCreated joins or builds the shared FilterState,
 * registers this fragment's listener, builds the pages and hands them to showPage. showPage picks
 * the page at selectedPageIndex, rebuilds the dots tab mediator and calls updateParticipants,
 * which drops tiles whose participant has left the page and inflates tiles for new ones.
 * relayoutGrid then gives each tile a row and column. onPause and onResume pause and resume the
 * page's remote video consumers, and onDestroy unregisters the listener and releases every
 * renderer.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MultyCallActivity;

import io.github.garvitia.mediasoup.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import live.videosdk.rtc.android.VideoView;

import org.json.JSONObject;
import org.webrtc.VideoTrack;

/**
 * Shows one page of participant tiles in a GridLayout. Tiles and participants are both keyed by
 * the participant id (getId()), so the two maps must be kept in step.
 */
public class MeetingGridFragment extends Fragment {

    /**
     * Holds one tile per tracked participant; it is bound in onCreateView and emptied in
     * onDestroy.
     */
    public GridLayout participantGrid;

    /**
     * Its localParticipant decides which tile is labelled "You", and it becomes the owner of a
     * newly built FilterState.
     */
    public CallSession meetingController;
    /**
     * The page chosen by showPage, a list of Participant objects; it stays null until showPage
     * finds selectedPageIndex within range.
     */
    public List currentPageParticipants;
    /**
     * Looked up in the host activity's view tree rather than this fragment's layout, as
     * dotsTabLayout is too.
     */
    public ViewPager2 gridPager;
    public TabLayout dotsTabLayout;
    /**
     * All pages from FilterState.buildPages, each a list of Participant; onPause and onResume read
     * the selected one again to find its consumers.
     */
    public ArrayList pages;
    public PopupWindow popupWindow;
    /**
     * Replaced on each showPage call, and the previous one is detached first, so only one mediator
     * drives the dots bar at a time.
     */
    public TabLayoutMediator tabMediator;


    /**
     * Defaults to 0. When it is not below pages.size(), showPage stores the pages but changes no
     * tiles, and onPause and onResume do nothing.
     */
    public int selectedPageIndex;
    /**
     * Tile views keyed by participant id; relayoutGrid uses this map's size, not the grid's child
     * count, to set the columns per row.
     */
    public HashMap participantViews;
    /**
     * Added to the shared source's listeners in onViewCreated and removed from them in onDestroy.
     */
    public ItemHolder participantListener;
    /**
     * Participants that have a tile, keyed by id. It is null until the first tile is made and is
     * reset to null in onDestroy. Being a ConcurrentHashMap, it lets updateParticipants remove
     * entries while iterating over it without a ConcurrentModificationException.
     */
    public ConcurrentHashMap participantsById;
    /**
     * The shared FilterState this fragment listens to, kept so onDestroy unregisters from the same
     * instance.
     */
    public FilterState participantsSource;

    /**
     * Creates the tile map, which must exist before any tile is added.
     */
    public MeetingGridFragment() {
        participantViews = new HashMap();
    }

    public MeetingGridFragment(int i) {
    }

    /**
     * Stores pages in every case. Only when selectedPageIndex is in range does it switch the page,
     * dismiss a showing popup, add or drop tiles and rebuild the tab mediator. It then hides the
     * dots bar (GONE) for a single page and shows it for two or more.
     */
    public static final void showPage(MeetingGridFragment fragment, ArrayList pages, Participant speakingParticipant) {
        fragment.pages = pages;
        if (fragment.selectedPageIndex < pages.size()) {
            fragment.currentPageParticipants = (List) pages.get(fragment.selectedPageIndex);
            if (fragment.popupWindow != null && fragment.popupWindow.isShowing()) {
                fragment.popupWindow.dismiss();
            }
            fragment.updateParticipants(speakingParticipant);
            if (fragment.tabMediator != null) {
                fragment.tabMediator.detach();
            }
            // The true argument lets the mediator refresh its tabs when the pager's adapter data
            // changes.
            fragment.tabMediator = new TabLayoutMediator(fragment.dotsTabLayout, fragment.gridPager, true, new H(0));
            // A mediator just made is never attached yet (TabLayoutMediator has no isAttached()),
            // so it is attached straight away.
            fragment.tabMediator.attach();
            if (pages.size() == 1) {
                fragment.dotsTabLayout.setVisibility(View.GONE);
            } else {
                fragment.dotsTabLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Works per participant on the current page. It first removes every tracked participant that
     * is no longer on the page, releasing its renderer and tile, and then adds a tile if this
     * participant has none. The purge repeats on each pass but finds nothing after the first.
     * Existing tiles are left untouched, so the speaker highlight is set only when a tile is
     * created. Example: with A and B tracked and page B, C, it removes A, keeps B and adds C.
     */
    public final void updateParticipants(Participant speaker) {
        for (int i = 0; i < this.currentPageParticipants.size(); ++i) {
            Participant participant = (Participant) this.currentPageParticipants.get(i);
            if (this.participantsById != null) {
                Iterator entries = this.participantsById.entrySet().iterator();

                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    Participant p = (Participant) entry.getValue();
                    if (!this.currentPageParticipants.contains(p)) {
                        this.participantsById.remove(p.getId());
                        VideoView vvRemove = (VideoView) ((View) this.participantViews.get(p.getId())).findViewById(R.id.participantVideoView_meet);
                        vvRemove.setMirror(true);
                        vvRemove.releaseRenderer();
                        this.participantGrid.removeView((View) this.participantViews.get(p.getId()));
                        this.participantViews.remove(p.getId());
                        // Relays out after each removal so the remaining tiles get new positions.
                        this.relayoutGrid(false);
                    }
                }
            }

            // A null map means no tile exists yet, so every participant on the page gets one.
            if (this.participantsById == null || !this.participantsById.containsKey(participant.getId())) {
                if (this.participantsById == null) {
                    this.participantsById = new ConcurrentHashMap();
                }

                this.participantsById.put(participant.getId(), participant);
                // Inflating against participantGrid with attachToRoot false gives the view
                // GridLayout.LayoutParams, which relayoutGrid casts to; the view is attached later
                // by addView.
                View itemView = LayoutInflater.from(this.getContext()).inflate(R.layout.item_participant_meet, this.participantGrid, false);
                this.participantViews.put(participant.getId(), itemView);
                CardView card = (CardView) itemView.findViewById(R.id.ParticipantCard_meet);
                ImageView micIcon = (ImageView) itemView.findViewById(R.id.ivMicStatus_meet);
                // Only the speaker's tile, matched by id, gets the highlight foreground; a null
                // speaker, as passed from onViewCreated, highlights none.
                if (speaker == null) {
                    card.setForeground((Drawable) null);
                } else if (participant.getId().equals(speaker.getId())) {
                    Context context = this.getContext();
                    Drawable highlight = context.getDrawable(R.drawable.layout_bg_meet);
                    card.setForeground(highlight);
                } else {
                    card.setForeground((Drawable) null);
                }

                ImageView imgNetwork = (ImageView) itemView.findViewById(R.id.ivNetwork_meet);
                TaggedHolder holder = new TaggedHolder(16, participant, imgNetwork);
                imgNetwork.setOnClickListener(new ActionClickListener2(this, participant, imgNetwork, 0));
                TextView tvName = (TextView) itemView.findViewById(R.id.tvName_meet);
                TextView txtParticipantName = (TextView) itemView.findViewById(R.id.txtParticipantName_meet);
                VideoView videoView = (VideoView) itemView.findViewById(R.id.participantVideoView_meet);
                videoView.setMirror(true);
                // The local participant's tile is labelled "You" instead of showing its name.
                if (participant.getId().equals(((Participant) this.meetingController.localParticipant).id)) {
                    tvName.setText("You");
                } else {
                    tvName.setText(participant.getName());
                }

                // Shows the first character of the name; an empty name makes substring throw.
                String initial = participant.getName().substring(0, 1);
                txtParticipantName.setText(initial);
                // Only the first video track is shown. Audio tracks turn the mic icon on, whether
                // they come before or after it.
                Iterator trackEntries = participant.getStreams().entrySet().iterator();
                boolean videoShown = false;

                while (trackEntries.hasNext()) {
                    Map.Entry trackEntry = (Map.Entry) trackEntries.next();
                    TrackEvent trackEvent = (TrackEvent) trackEntry.getValue();
                    if (!videoShown && trackEvent.kind.equalsIgnoreCase("video")) {
                        videoView.setVisibility(View.VISIBLE);
                        videoView.attachTrack((VideoTrack) trackEvent.track);
                        holder.updateVisibility();
                        videoShown = true;
                        continue;
                    }

                    if (trackEvent.kind.equalsIgnoreCase("audio")) {
                        holder.updateVisibility();
                        micIcon.setImageResource(R.drawable.ic_audio_on);
                    }
                }

                participant.setTrackListener(new TrackStateListener(videoView, holder, micIcon));
                this.participantGrid.addView(itemView);
                // Adds the tile, then recomputes the positions of all children with the
                // count-based layout; onViewCreated applies the source's mode afterwards.
                this.relayoutGrid(false);
            }
        }

    }

    /**
     * Reassigns a row and column spec, each with weight 1, to every child in child order. It then
     * requests layout, because editing LayoutParams fields in place does not trigger one. With
     * fixedColumns, three children land at (row 0, col 0), (0, 1) and (1, 0).
     */
    public final void relayoutGrid(boolean fixedColumns) {
        int column;
        int row;
        if (fixedColumns) {
            // Always two columns per row
            column = 0;
            row = 0;

            for (int i = 0; i < this.participantGrid.getChildCount(); ++i) {
                View child = this.participantGrid.getChildAt(i);
                GridLayout.LayoutParams lp = (GridLayout.LayoutParams) child.getLayoutParams();
                lp.columnSpec = GridLayout.spec(column, 1, 1.0F);
                lp.rowSpec = GridLayout.spec(row, 1, 1.0F);
                ++column;
                if (column == 2) {
                    column = 0;
                    ++row;
                }
            }

            this.participantGrid.requestLayout();
        } else {
            // Columns per row follow the number of participant views, at most two
            column = 0;
            row = 0;

            for (int i = 0; i < this.participantGrid.getChildCount(); ++i) {
                GridLayout.LayoutParams lp = (GridLayout.LayoutParams) this.participantGrid.getChildAt(i).getLayoutParams();
                lp.columnSpec = GridLayout.spec(column, 1, 1.0F);
                lp.rowSpec = GridLayout.spec(row, 1, 1.0F);
                ++column;
                // Columns per row is count divided by min(count, 2), rounded up. One view gives 1,
                // two views give 1 (stacked), three or four give 2, and five give 3, which throws
                // below. The value is recomputed for each child but does not change within a pass.
                int count = this.participantViews.size();
                int divisor = Math.min(Math.max(1, this.participantViews.size()), 2);
                int childrenPerRow = Math.max(1, (divisor + count - 1) / divisor);
                if (childrenPerRow > 2) {
                    throw new IllegalStateException(childrenPerRow + " videos not allowed.");
                }

                if (column == childrenPerRow) {
                    column = 0;
                    ++row;
                }
            }

            this.participantGrid.requestLayout();
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_view, container, false);
        this.participantGrid = (GridLayout) view.findViewById(R.id.participantGridLayout_meet);
        this.gridPager = (ViewPager2) this.getActivity().findViewById(R.id.view_grid_meet);
        this.dotsTabLayout = (TabLayout) this.getActivity().findViewById(R.id.tab_layout_dots);

        return view;
    }

    /**
     * Unregisters from the shared source, hides and releases each tile's renderer, and empties the
     * grid. It then nulls participantsById so a later updateParticipants builds tiles afresh.
     */
    @Override
    public final void onDestroy() {
        if (participantListener != null) {
            participantsSource.listeners.remove(participantListener);
        }



        for (int i = 0; i < participantGrid.getChildCount(); i++) {
            View itemView = participantGrid.getChildAt(i);
            VideoView videoView = itemView.findViewById(R.id.participantVideoView_meet);
            if (videoView != null) {

                videoView.setVisibility(View.GONE);

                videoView.releaseRenderer();
            }
        }
        participantGrid.removeAllViews();
        participantsById = null;
        super.onDestroy();
    }


    /**
     * Handles each non-local participant on the selected page and each of their video streams. It
     * opens a telemetry trace; if the consumer is not already paused, it sends a pauseConsumer
     * request with the consumer's id, pauses the consumer locally and posts a ConsumerAction to
     * the controller's live data. An already-paused consumer only records a failure on the trace.
     * A MeetingException is logged and recorded and resets the controller; other exceptions are
     * not caught here.
     */
    @Override
    public final void onPause() {
        if (selectedPageIndex < pages.size()) {

            // Pauses the remote video consumers of the selected page (this fragment's own)
            List currentItem = (List) pages.get(selectedPageIndex);

            for (int index = 0; index < currentItem.size(); ++index) {
                Participant participant = (Participant) currentItem.get(index);
                if (!participant.isLocal()) {
                    Iterator trackEntries = participant.getStreams().entrySet().iterator();

                    while (trackEntries.hasNext()) {
                        Map.Entry trackEntry = (Map.Entry) trackEntries.next();
                        TrackEvent trackEvent = (TrackEvent) trackEntry.getValue();
                        if (trackEvent.kind.equalsIgnoreCase("video")) {
                            CallSession session = AppGlobals.analytics;
                            Consumer videoConsumer = trackEvent.consumer;
                            Controller controller = (Controller) session.controller;

                            DebugLog.enter();


                            Callback2 trace = null;
                            try {


                                VideoSdkTelemetry eventManager;
                                if ((eventManager = session.telemetry) != null) {
                                    // A failure while opening the trace is only logged; trace
                                    // stays null and every later telemetry call for this consumer
                                    // is skipped.
                                    trace = eventManager.trace2("Sending PauseConsumer Request", null, null);
                                }
                            } catch (Exception e) {
                                Logger2 logger = DebugLog.getLogger("VideoSDK");
                                Object[] objArray = new Object[]{e.getMessage()};
                                logger.getClass();
                                Logger2.write(objArray);
                            }

                            try {


                                if (!videoConsumer.isPaused()) {

                                    CallSession analytics = session;
                                    MessageListener registrar = analytics.messageListener;
                                    registrar.getClass();

                                    JSONObject data = new JSONObject();
                                    JsonHelper.put(data, "consumerId", videoConsumer.getId());

                                    // The request is sent before the local pause, so if sending
                                    // throws, the consumer keeps running and no action is posted.
                                    registrar.send("pauseConsumer", data);
                                    videoConsumer.pause();
                                    controller.getClass();
                                    ConsumerAction pausedAction = (ConsumerAction) new ConsumerAction(videoConsumer.getId(), "local", 1);
                                    ((LiveDataHolder) controller.liveData).deliverTo(pausedAction);

                                    if (trace != null) {
                                        // Level 2 marks success here and level 3 marks failure.
                                        session.telemetry.logEvent(trace, 2, "PauseConsumer Request Sent Successfully");
                                    }

                                } else if (trace != null) {
                                    try {
                                        session.telemetry.logEvent(trace, 3, "Request of pauseConsumer Failed \n Consumer is already paused");
                                    } catch (Exception e) {
                                        Logger2 logger = DebugLog.getLogger("VideoSDK");
                                        Object[] objArray = new Object[]{e.getMessage()};
                                        logger.getClass();
                                        Logger2.write(objArray);
                                    }
                                }
                            } catch (MeetingException e) {
                                DashboardLogger.log("error in pauseConsumer() \n ProtooException " + e.getMessage(), "ERROR");
                                e.printStackTrace();
                                CallSession.recordError(e);
                                e.getMessage();
                                // On failure the controller is reset and the trace records the
                                // exception message.
                                controller.reset();
                                if (trace != null) {
                                    session.telemetry.logEvent(trace, 3, "Request of pauseConsumer Failed \n ProtooException" + e.getMessage());
                                }
                            }
                        }
                    }
                }
            }
        }
        super.onPause();
    }

    /**
     * Mirrors onPause but resumes only consumers that are paused, sending resumeConsumer before
     * the local resume. Unlike onPause it catches any Exception, with the same logging, error
     * record and controller reset.
     */
    @Override
    public final void onResume() {
        if (selectedPageIndex < pages.size()) {
            // Resumes the remote video consumers of the selected page
            List currentItem = (List) pages.get(selectedPageIndex);

            for (int index = 0; index < currentItem.size(); ++index) {
                Participant participant = (Participant) currentItem.get(index);
                if (!participant.isLocal()) {
                    Iterator trackEntries = participant.getStreams().entrySet().iterator();

                    while (trackEntries.hasNext()) {
                        Map.Entry trackEntry = (Map.Entry) trackEntries.next();
                        TrackEvent trackEvent = (TrackEvent) trackEntry.getValue();
                        if (trackEvent.kind.equalsIgnoreCase("video")) {
                            CallSession session = AppGlobals.analytics;
                            Consumer videoConsumer = trackEvent.consumer;
                            Controller controller = (Controller) session.controller;

                            DebugLog.enter();

                            Callback2 trace = null;
                            try {


                                VideoSdkTelemetry eventManager;
                                if ((eventManager = session.telemetry) != null) {
                                    trace = eventManager.trace2("Sending ResumeConsumer Request", null, null);
                                }
                            } catch (Exception e) {
                                Logger2 logger = DebugLog.getLogger("VideoSDK");
                                Object[] objArray = new Object[]{e.getMessage()};
                                logger.getClass();
                                Logger2.write(objArray);
                            }

                            try {


                                if (videoConsumer.isPaused()) {
                                    CallSession analytics = session;
                                    MessageListener registrar = analytics.messageListener;
                                    registrar.getClass();

                                    JSONObject data = new JSONObject();
                                    JsonHelper.put(data, "consumerId", videoConsumer.getId());

                                    registrar.send("resumeConsumer", data);
                                    videoConsumer.resume();
                                    controller.getClass();
                                    ConsumerAction resumedAction = (ConsumerAction) new ConsumerAction(videoConsumer.getId(), "local", 3);
                                    ((LiveDataHolder) controller.liveData).deliverTo(resumedAction);

                                    if (trace != null) {
                                        session.telemetry.logEvent(trace, 2, "ResumeConsumer Request Sent Successfully");
                                    }
                                } else if (trace != null) {
                                    try {
                                        session.telemetry.logEvent(trace, 3, "Request of resumeConsumer Failed \n Consumer is not paused");
                                    } catch (Exception e) {
                                        Logger2 logger = DebugLog.getLogger("VideoSDK");
                                        Object[] objArray = new Object[]{e.getMessage()};
                                        logger.getClass();
                                        Logger2.write(objArray);
                                    }
                                }

                            } catch (Exception e) {
                                DashboardLogger.log("error in resumeConsumer() \n " + e.getMessage(), "ERROR");
                                e.printStackTrace();
                                CallSession.recordError(e);
                                e.getMessage();
                                controller.reset();
                                if (trace != null) {
                                    session.telemetry.logEvent(trace, 3, "Request of resumeConsumer Failed \n" + e.getMessage());
                                }
                            }
                        }
                    }
                }
            }
        }
        super.onResume();
    }

    /**
     * Wires the fragment once its view exists. The grid takes the host activity's touch listener,
     * so the activity must be a MultyCallActivity or the cast throws.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        participantGrid.setOnTouchListener(((MultyCallActivity) getActivity()).touchListener);

        participantListener = new ItemHolder(this);
        // The first fragment of a meeting builds the shared source (anew when the instance belongs
        // to an earlier meeting), so meetingController must be set before its view is created.
        // Later fragments of the same meeting reuse the instance.
        if (FilterState.instance == null || FilterState.instance.owner != meetingController) {
            FilterState newSource = new FilterState();

            newSource.fixedColumns = false;
            // Four per page keeps relayoutGrid within two columns, since five tiles would make it
            // throw.
            newSource.pageSize = 4;
            newSource.listeners = new ArrayList();

            CallSession owner = meetingController;
            newSource.owner = owner;
            owner.addEventListener(new SearchTextListener(newSource, owner));
            FilterState.instance = newSource;
        }

        participantsSource = FilterState.instance;
        FilterState source = participantsSource;
        ItemHolder listener = participantListener;

        source.listeners.add(listener);

        ArrayList pageList = source.buildPages();

        // The first display has no speaker, so no tile is highlighted.
        MeetingGridFragment.showPage(listener.fragment, pageList, null);

        boolean fixedColumns = source.fixedColumns;
        MeetingGridFragment fragment = listener.fragment;

        // currentPageParticipants stays null when selectedPageIndex is out of range. Otherwise
        // this second call changes nothing, because tracked participants are skipped.
        if (fragment.currentPageParticipants != null) {
            fragment.updateParticipants(null);
        }
        // Reapplies the layout with the source's mode, replacing the count-based layout used while
        // tiles were added.
        fragment.relayoutGrid(fixedColumns);
        listener.onParticipantsUpdated(null, null);
    }
}
