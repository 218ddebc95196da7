/*
 * One click handler drives the in-call menus of OnlyOneCallActivity. Each instance holds the
 * activity and an action number, and onClick branches on that number to do one of these: dismiss a
 * dialog, open a further dialog or list, leave or end the meeting, show a network-stats popup, or
 * share the meeting code. Several branches attach new CallMenuClickListener instances, with other
 * action numbers, to views they inflate, so one click wires up the next step of the same menu.
 * Shared state lives on the activity (its dialogs, popups, flags and meeting id) and in the static
 * OnlyOneCallActivity.meetingSession.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.core.content.ContextCompat;
import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.webrtc.ThreadUtils;

/**
 * Holds nothing beyond its two final fields, so a fresh instance is made for every view that needs
 * a listener.
 */
public final class CallMenuClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The numbers 0 to 15 each have a case, and any other value
     * falls to the share branch.
     */
    public final int actionId;
    public final OnlyOneCallActivity activity;

    public CallMenuClickListener(OnlyOneCallActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    /**
     * Runs as a View click on the main thread. The view argument is used only by action 5, which
     * passes it to opendailog.
     */
    @Override
    public final void onClick(View view) {
        OnlyOneCallActivity activity = this.activity;
        switch (actionId) {
            case 0: {
                // Closes the edit bottom sheet, then replaces activity.secondaryDialog with a
                // fresh dialog; any earlier dialog held in that field is overwritten, not
                // dismissed.
                activity.editbottomSheetDialg.dismiss();
                activity.getClass();
                activity.secondaryDialog = new Dialog(activity, R.style.BottomSheetDialogTheme);

                View mymeetingdailog = View.inflate(activity, R.layout.pusec2, null);
                activity.secondaryDialog.setContentView(mymeetingdailog);
                // The dialog spans the full width, fits its content in height and is centered;
                // back or a touch outside cancels it.
                activity.secondaryDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                activity.secondaryDialog.getWindow().setGravity(Gravity.CENTER);
                activity.secondaryDialog.setCancelable(true);
                activity.secondaryDialog.setCanceledOnTouchOutside(true);

                TextView livemeetingid = (TextView) mymeetingdailog.findViewById(R.id.livemeeting);
                TextView endmeetingid = (TextView) mymeetingdailog.findViewById(R.id.endmettijg);
                ImageView cloid = (ImageView) mymeetingdailog.findViewById(R.id.closeinmeting);
                // The three controls route back into this class: live meeting to action 2 (leave),
                // end meeting to action 3 (end), close icon to action 4 (dismiss).
                livemeetingid.setOnClickListener(new CallMenuClickListener(activity, 2));
                // The end-meeting entry is shown only when showEditOption is set. Its listener is
                // attached either way, but a GONE view cannot be clicked.
                if (activity.showEditOption) {
                    endmeetingid.setVisibility(View.VISIBLE);
                } else {
                    endmeetingid.setVisibility(View.GONE);
                }
                endmeetingid.setOnClickListener(new CallMenuClickListener(activity, 3));
                cloid.setOnClickListener(new CallMenuClickListener(activity, 4));

                activity.secondaryDialog.show();
             } break;
            case 1: {
                activity.editbottomSheetDialg.dismiss();
            } break;
            case 2: {
                // pendingFlag is raised before the dialog closes and the chat message is sent, so
                // it is already set while sendChatMessage and leaveMeeting run.
                OnlyOneCallActivity.pendingFlag = true;
                activity.secondaryDialog.dismiss();
                activity.sendChatMessage();
                // The getClass() calls here and below only dereference the object, failing with
                // NullPointerException when it is null; their results are discarded.
                OnlyOneCallActivity.meetingSession.getClass();
                CallSession.leaveMeeting();
            } break;
            // Same sequence as action 2, but it ends the meeting instead of leaving it.
            case 3: {
                OnlyOneCallActivity.pendingFlag = true;
                activity.secondaryDialog.dismiss();
                activity.sendChatMessage();
                OnlyOneCallActivity.meetingSession.getClass();
                CallSession.endMeeting();
            } break;
            case 4: {
                activity.secondaryDialog.dismiss();
            } break;
            case 5: {
                activity.opendailog(view);
            } break;
            // Actions 6 and 7 both just close tertiaryDialog.
            case 6: {
                activity.tertiaryDialog.dismiss();
            } break;
            case 7: {
                activity.tertiaryDialog.dismiss();
            } break;
            case 8: {
                OnlyOneCallActivity.copyToClipboard(activity, activity.meetingId);
            } break;
            case 9: {
                // Without a network the menu is not built at all; only the No Internet toast is
                // shown.
                if (OnlyOneCallActivity.isNetworkAvailable(activity)) {
                    activity.getClass();
                    CallSession meetingSession = OnlyOneCallActivity.meetingSession;
                    // The map holds the other participants, so one is added for the local user:
                    // three map entries give a label ending in (4).
                    int participantSize = ((HashMap)meetingSession.participantMap).size() + 1;
                    ArrayList<LeaveOption> options = new ArrayList<>();

                    // Both screen-share rows are built, but only the one matching screenSharing is
                    // added. The list therefore has exactly two rows: share or stop, then
                    // participants.
                    LeaveOption shareScreenOption = new LeaveOption(activity.getString(R.string.share_screen), Preconditions2.getDrawable(activity, R.drawable.ic_screen_share));
                    LeaveOption stopOption = new LeaveOption(activity.getString(R.string.stop_screen_share), Preconditions2.getDrawable(activity, R.drawable.ic_screen_share));
                    LeaveOption participantsOption = new LeaveOption(activity.getString(R.string.participants) + "(" + participantSize + ")", Preconditions2.getDrawable(activity, R.drawable.ic_people));

                    if (activity.screenSharing) {
                        options.add(stopOption);
                    } else {
                        options.add(shareScreenOption);
                    }

                    options.add(participantsOption);
                    // Row taps go to OnlyOneCallDialogClickListener with mode 1, and the adapter
                    // is built with mode 1 as well.
                    OptionsAdapter optionsAdapter = new OptionsAdapter(activity, options, 1);
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, R.style.AlertDialogCustom);
                    androidx.appcompat.app.AlertDialog alertDialog = builder.setAdapter(optionsAdapter, new OnlyOneCallDialogClickListener(activity, 1)).create();
                    // setDividerHeight comes after setDivider because setDivider resets the height
                    // from the drawable's intrinsic size. The empty footer view gets no divider
                    // because footer dividers are off.
                    ListView listView = alertDialog.getListView();
                    listView.setDivider(new ColorDrawable(ContextCompat.getColor(activity, R.color.md_grey_200)));
                    listView.setFooterDividersEnabled(false);
                    View footerView = new View(activity);
                    listView.addFooterView(footerView);
                    listView.setDividerHeight(2);

                    // lp is the window's own attributes object, so the gravity set here is carried
                    // into wlp by copyFrom below. With language code ur or ar the menu sits at the
                    // bottom start corner; otherwise it sits at the bottom end.
                    WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
                    String appLanguage = MainApplication.languageManager.getLanguage();
                    if (appLanguage.equals("ur") || appLanguage.equals("ar")) {
                        lp.gravity = Gravity.START | Gravity.BOTTOM;
                    } else {
                        lp.gravity = Gravity.END | Gravity.BOTTOM;
                    }

                    WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                    wlp.copyFrom(alertDialog.getWindow().getAttributes());
                    // Width is 80% of the screen, rounded: a 1080-pixel screen gives 864.
                    wlp.width = (int) Math.round(activity.getScreenWidth() * 0.8);
                    wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    alertDialog.getWindow().setAttributes(wlp);

                    alertDialog.show();
                } else {
                    ToastFactory.makeToast(activity, activity.getString(R.string.No__Internet)).show();
                }
            } break;
            case 10: {
                activity.bottomSheet.dismiss();
            } break;
            // Lists the audio outputs known to MeetingHelper.audioSwitch and flags the one whose
            // name equals activity.pendingId.
            case 11: {
                CallSession meetingSession = OnlyOneCallActivity.meetingSession;
                activity.getClass();
                OnlyOneCallActivity.meetingSession.getClass();
                AppGlobals.analytics.getClass();
                DebugLog.trace();

                AudioSwitchHandler session = MeetingHelper.audioSwitch;
                session.getClass();
                // Throws if this runs off the main thread, before the device set is read.
                ThreadUtils.checkIsOnMainThread();
                // Copying into a HashSet means rows follow hash order, not the order in
                // audioDevices, and equal devices collapse into one row.
                Set featureNewSetName = Collections.unmodifiableSet(new HashSet<>(session.audioDevices));
                ArrayList<LeaveOption> leaveOptions = new ArrayList<>();

                // Each pass rebuilds the array with toArray() and takes its i-th element. The set
                // is read-only, so the order stays the same from pass to pass.
                for (int i=0;i<featureNewSetName.size();i++) {
                    String name = featureNewSetName.toArray()[i].toString();
                    // Title-cases the name and turns underscores into spaces: WIRED_HEADSET
                    // becomes Wired headset. A name needs at least one character for substring(0,
                    // 1).
                    String value1 = (name.substring(0, 1).toUpperCase() + name.substring(1).toLowerCase()).replace("_", " ");
                    leaveOptions.add(new LeaveOption(value1, Boolean.valueOf(name.equals(activity.pendingId))));
                }

                OptionsAdapter optionsAdapter = new OptionsAdapter(activity, leaveOptions, 0);
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, R.style.AlertDialogCustom);
                // AudioDeviceClickListener receives the same row list and adapter as the dialog,
                // with mode 1.
                androidx.appcompat.app.AlertDialog alertDialog = builder.setAdapter(optionsAdapter, new AudioDeviceClickListener(activity, leaveOptions, optionsAdapter, 1)).create();
                ListView listView = alertDialog.getListView();
                listView.setDivider(new ColorDrawable(ContextCompat.getColor(activity, R.color.md_grey_200)));
                listView.setFooterDividersEnabled(false);
                View footerView = new View(activity);
                listView.addFooterView(footerView);
                listView.setDividerHeight(2);

                // Same window set-up as action 9, but anchored at the top: top end for ur or ar,
                // top start otherwise. It is 60% wide, so a 1080-pixel screen gives 648.
                WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
                String appLanguage = MainApplication.languageManager.getLanguage();
                if (appLanguage.equals("ur") || appLanguage.equals("ar")) {
                    lp.gravity = Gravity.END |Gravity.TOP;
                } else {
                    lp.gravity = Gravity.START |Gravity.TOP;
                }

                WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                wlp.copyFrom(alertDialog.getWindow().getAttributes());
                wlp.width = (int) Math.round(activity.getScreenWidth() * 0.6);
                wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                alertDialog.getWindow().setAttributes(wlp);

                alertDialog.show();
            } break;
            case 12: {
                // Does nothing unless a share is running. stopScreenShare is static, so the
                // session is only null-checked.
                if (activity.screenSharing) {
                    OnlyOneCallActivity.meetingSession.getClass();
                    CallSession.stopScreenShare();
                }
            } break;
            case 13: {
                // A popup for the local participant is always built first and stored in
                // qualityPopup, even when it is replaced below.
                activity.qualityPopup = CallUtils.showCallStatsPopup((Participant)OnlyOneCallActivity.meetingSession.localParticipant, activity.localNetworkIcon, activity, false);
                // With no remote participants, the offset depends on timerRunning. With at least
                // one, a running timer swaps in a popup for the first remote participant, and it
                // opens at (100, -380) from localNetworkIcon.
                if (activity.getParticipants().size() == 0) {
                    if (activity.timerRunning) {
                        activity.qualityPopup.showAsDropDown(activity.localNetworkIcon, 100, -380);
                    } else {
                        activity.qualityPopup.showAsDropDown(activity.localNetworkIcon, -350, -85);
                    }
                } else {
                    if (activity.timerRunning) {
                        activity.qualityPopup = CallUtils.showCallStatsPopup((Participant)activity.getParticipants().get(0), activity.localNetworkIcon, activity, false);
                    }
                    activity.qualityPopup.showAsDropDown(activity.localNetworkIcon, 100, -380);
                }
            } break;
            case 14: {
                // Needs at least one remote participant, since get(0) on an empty list throws
                // IndexOutOfBoundsException. timerRunning is passed as the last argument.
                activity.optionsPopup = CallUtils.showCallStatsPopup((Participant)activity.getParticipants().get(0), activity.participantNetworkIcon, activity, activity.timerRunning);
                activity.optionsPopup.showAsDropDown(activity.participantNetworkIcon, -350, -85);
            } break;
            case 15: {
                // Same as action 14, but for the local participant, anchored on the screen-share
                // network icon and with the last argument fixed to true.
                activity.optionsPopup = CallUtils.showCallStatsPopup((Participant)OnlyOneCallActivity.meetingSession.localParticipant, activity.localScreenShareNetworkIcon, activity, true);
                activity.optionsPopup.showAsDropDown(activity.localScreenShareNetworkIcon, -350, -85);
            } break;
            // Any action number not listed above copies the meeting id and starts an ACTION_SEND
            // intent carrying a plain-text invitation.
            default: {
                OnlyOneCallActivity.copyToClipboard(activity, activity.meetingId);
                Intent sendIntent = new Intent();
                sendIntent.setAction("android.intent.action.SEND");
                sendIntent.putExtra("android.intent.extra.SUBJECT", activity.getResources().getString(R.string.app_name));
                // The text starts with a space and the display name, and carries the meeting id
                // twice: in the join address and again as a plain code.
                sendIntent.putExtra("android.intent.extra.TEXT", " " + activity.participantDisplayName + " is inviting you to a meeting in the Meeting - Video Conference app! \n\nDownload the Meeting app: https://play.google.com/store/apps/details?id=com.dalralia.onlinemeetingsvideomeeting \n\nIf you have already downloaded the app, click the link below to join the meeting:\n\nhttps://join.example?meetingId=" + activity.meetingId + "\n\nMeeting code: " + activity.meetingId);
                sendIntent.setType("text/plain");
                activity.startActivity(sendIntent);
            } break;
        }
    }
}
