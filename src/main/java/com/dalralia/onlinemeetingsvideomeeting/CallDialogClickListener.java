/*
 * Routes every click on the multi-participant call screen through one listener class, and the
 * integer type fixed at construction chooses the action. Each case reads or changes fields of the
 * given MultyCallActivity, so that activity holds the shared dialog state. Type 0 builds dialogA
 * and wires its three controls to new listeners of types 2, 3 and 4, and those later cases dismiss
 * that same dialogA. Type 9 builds the in-call options menu, whose rows are handled by
 * MultyCallMenuListener type 1, and type 11 builds the audio device picker. Any type outside 0 to
 * 14, negative values included, falls to the invite-sharing branch.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MultyCallActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.webrtc.ThreadUtils;

public final class CallDialogClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values 0 to 14 each have their own case, and every other
     * value shares the invitation.
     */
    public final int type;

    public final MultyCallActivity activity;

    public CallDialogClickListener(MultyCallActivity multyCallActivity, int i) {
        this.type = i;
        this.activity = multyCallActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MultyCallActivity multyCallActivity = this.activity;
        switch (this.type) {
            case 0:
                // contentDialog is closed before dialogA takes its place, so the two dialogs are
                // never shown together from this path.
                multyCallActivity.contentDialog.dismiss();
                multyCallActivity.dialogA = new Dialog(multyCallActivity, R.style.BottomSheetDialogTheme);
                View inflate = View.inflate(multyCallActivity, R.layout.pusec2, null);
                multyCallActivity.dialogA.setContentView(inflate);
                multyCallActivity.dialogA.getWindow().setLayout(-1, -2);
                multyCallActivity.dialogA.getWindow().setGravity(17);
                multyCallActivity.dialogA.setCancelable(true);
                multyCallActivity.dialogA.setCanceledOnTouchOutside(true);
                TextView textView = (TextView) inflate.findViewById(R.id.livemeeting);
                TextView textView2 = (TextView) inflate.findViewById(R.id.endmettijg);
                ImageView imageView = (ImageView) inflate.findViewById(R.id.closeinmeting);
                // The end-meeting row is shown only when editAllowed is set; otherwise only the
                // leave row and the close icon remain.
                if (multyCallActivity.editAllowed) {
                    textView2.setVisibility(View.VISIBLE);
                } else {
                    textView2.setVisibility(View.GONE);
                }
                // The child listeners share this activity, so cases 2, 3 and 4 act on the dialogA
                // assigned just above and depend on case 0 having run first.
                textView.setOnClickListener(new CallDialogClickListener(multyCallActivity, 2));
                textView2.setOnClickListener(new CallDialogClickListener(multyCallActivity, 3));
                imageView.setOnClickListener(new CallDialogClickListener(multyCallActivity, 4));
                multyCallActivity.dialogA.show();
                return;
            case 1:
                multyCallActivity.contentDialog.dismiss();
                return;
            case 2:
                // Cases 2 and 3 run the same teardown in the same order: dismiss dialogA, detach
                // the grid adapter, clear FilterState.instance and call registerEventListeners,
                // and only then ask the session to leave or end.
                MultyCallActivity.screenShareActive = true;
                multyCallActivity.dialogA.dismiss();
                multyCallActivity.gridPager.setAdapter(null);
                FilterState.instance = null;
                multyCallActivity.registerEventListeners();
                CallSession.leaveMeeting();
                return;
            case 3:
                MultyCallActivity.screenShareActive = true;
                multyCallActivity.dialogA.dismiss();
                multyCallActivity.gridPager.setAdapter(null);
                FilterState.instance = null;
                multyCallActivity.registerEventListeners();
                // Ending is skipped when the static session is null, but the local teardown above
                // has already run either way.
                if (MultyCallActivity.meetingManager != null) {
                    CallSession.endMeeting();
                    return;
                }
                return;
            case 4:
                multyCallActivity.dialogA.dismiss();
                return;
            case 5:
                multyCallActivity.opendailog(view);
                return;
            case 6:
                multyCallActivity.dialogB.dismiss();
                return;
            case 7:
                multyCallActivity.dialogB.dismiss();
                return;
            case 8:
                MultyCallActivity.copyToClipboard(multyCallActivity, multyCallActivity.meetingId);
                return;
            case 9:
                // Without a network the menu is not built, and only a toast is shown.
                if (MultyCallActivity.isNetworkAvailable(multyCallActivity)) {
                    // remote participants plus the local one
                    int size = ((HashMap) MultyCallActivity.meetingManager.participants).size() + 1;
                    ArrayList arrayList = new ArrayList();
                    LeaveOption leaveOption = new LeaveOption(multyCallActivity.getString(R.string.raise_hand), Preconditions2.getDrawable(multyCallActivity, R.drawable.raise_hand));
                    LeaveOption leaveOption2 = new LeaveOption(multyCallActivity.getString(R.string.share_screen), Preconditions2.getDrawable(multyCallActivity, R.drawable.ic_screen_share));
                    LeaveOption leaveOption3 = new LeaveOption(multyCallActivity.getString(R.string.stop_screen_share), Preconditions2.getDrawable(multyCallActivity, R.drawable.ic_screen_share));
                    // With three entries in the participants map, size is 4 and this row reads as
                    // the participants label followed by (4).
                    LeaveOption leaveOption4 = new LeaveOption(multyCallActivity.getString(R.string.participants) + "(" + size + ")", Preconditions2.getDrawable(multyCallActivity, R.drawable.ic_people));
                    arrayList.add(leaveOption);
                    // leaveRequested is the flag ScreenShareTrackListener raises while the local
                    // share runs, so the second row switches between the start and stop labels.
                    if (multyCallActivity.leaveRequested) {
                        arrayList.add(leaveOption3);
                    } else {
                        arrayList.add(leaveOption2);
                    }
                    // The row order here (raise hand, then the share toggle, then participants) is
                    // the index order 0, 1, 2 that MultyCallMenuListener type 1 switches on, so a
                    // reorder must change both places.
                    arrayList.add(leaveOption4);
                    OptionsAdapter optionsAdapter = new OptionsAdapter(multyCallActivity, arrayList, 1);
                    androidx.appcompat.app.AlertDialog create = new MaterialAlertDialogBuilder(multyCallActivity, R.style.AlertDialogCustom).setAdapter(optionsAdapter, new MultyCallMenuListener(multyCallActivity, 1)).create();
                    ListView listView = create.getListView();
                    listView.setDivider(new ColorDrawable(PermissionChecker.getColor(multyCallActivity, R.color.md_grey_200)));
                    listView.setFooterDividersEnabled(false);
                    listView.addFooterView(new View(multyCallActivity));
                    listView.setDividerHeight(2);
                    WindowManager.LayoutParams attributes = create.getWindow().getAttributes();
                    String language = MainApplication.languageManager.getLanguage();
                    // right-to-left languages open the menu on the other side
                    if (language.equals("ur") || language.equals("ar")) {
                        attributes.gravity = 8388691;
                    } else {
                        attributes.gravity = 8388693;
                    }
                    // The window's attributes, including the gravity just set, are copied into
                    // fresh LayoutParams, so only width and height differ from the current window
                    // settings.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(create.getWindow().getAttributes());
                    // Width is 80% of the screen width, rounded; a 1080-pixel screen gives 864.
                    layoutParams.width = (int) Math.round(multyCallActivity.getScreenWidth() * 0.8d);
                    layoutParams.height = -2;
                    create.getWindow().setAttributes(layoutParams);
                    create.show();
                    return;
                }
                ToastFactory.makeToast(multyCallActivity, multyCallActivity.getString(R.string.No__Internet)).show();
                return;
            case 10:
                // bottomSheet is the participant sheet created by MultyCallMenuListener type 1,
                // row 2, and this case is wired to that sheet's close icon.
                multyCallActivity.bottomSheet.dismiss();
                return;
            case 11:
                CallSession bufferHolder = MultyCallActivity.meetingManager;
                DebugLog.ensureInitialized();
                AudioSwitchHandler meetingSession = MeetingHelper.audioSwitch;
                // ThreadUtils.checkIsOnMainThread throws when called off the main thread, so this
                // picker must be opened from UI callbacks.
                ThreadUtils.checkIsOnMainThread();
                // The device names are copied into a new HashSet before listing. Its iteration
                // order is not defined, so row order can differ between openings.
                Set<String> unmodifiableSet = Collections.unmodifiableSet(new HashSet(meetingSession.audioDevices));
                ArrayList arrayList2 = new ArrayList();
                for (int i = 0; i < unmodifiableSet.size(); i++) {
                    String obj = unmodifiableSet.toArray()[i].toString();
                    // Each name gets a capital first letter and lowercase rest, and underscores
                    // become spaces; for example, WIRED_HEADSET becomes Wired headset.
                    String str = obj.substring(0, 1).toUpperCase() + obj.substring(1).toLowerCase();
                    String replace = str.replace("_", " ");
                    // The checked flag compares the raw, unformatted name with
                    // selectedAudioDevice, so that field must hold names in the form the audio
                    // switch reports.
                    arrayList2.add(new LeaveOption(replace, Boolean.valueOf(obj.equals(multyCallActivity.selectedAudioDevice))));
                }
                OptionsAdapter optionsAdapter2 = new OptionsAdapter(multyCallActivity, arrayList2, 0);
                // AudioDeviceClickListener gets the same list and adapter that back the dialog
                // rows.
                androidx.appcompat.app.AlertDialog create2 = new MaterialAlertDialogBuilder(multyCallActivity, R.style.AlertDialogCustom).setAdapter(optionsAdapter2, new AudioDeviceClickListener(multyCallActivity, arrayList2, optionsAdapter2, 0)).create();
                ListView listView2 = create2.getListView();
                listView2.setDivider(new ColorDrawable(PermissionChecker.getColor(multyCallActivity, R.color.md_grey_200)));
                listView2.setFooterDividersEnabled(false);
                listView2.addFooterView(new View(multyCallActivity));
                listView2.setDividerHeight(2);
                WindowManager.LayoutParams attributes2 = create2.getWindow().getAttributes();
                String language2 = MainApplication.languageManager.getLanguage();
                // Right-to-left languages get a different gravity, mirroring the choice made for
                // the options menu.
                if (language2.equals("ur") || language2.equals("ar")) {
                    attributes2.gravity = 8388661;
                } else {
                    attributes2.gravity = 8388659;
                }
                WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                layoutParams2.copyFrom(create2.getWindow().getAttributes());
                // Width is 60% of the screen width; a 1080-pixel screen gives 648.
                layoutParams2.width = (int) Math.round(multyCallActivity.getScreenWidth() * 0.6d);
                layoutParams2.height = -2;
                create2.getWindow().setAttributes(layoutParams2);
                create2.show();
                return;
            case 12:
                // The share is stopped only while leaveRequested marks it as running; otherwise
                // the click does nothing.
                if (multyCallActivity.leaveRequested) {
                    CallSession.stopScreenShare();
                    return;
                }
                return;
            case 13:
                // Shows connection stats for the first entry of getParticipantList, anchored to
                // the screen-share network icon and offset by -350 and -85 pixels. It needs at
                // least one entry in that list.
                CallUtils.showCallStatsPopup((Participant) multyCallActivity.getParticipantList().get(0), (ImageView) multyCallActivity.findViewById(R.id.ivParticipantScreenShareNetwork_meet), multyCallActivity, true).showAsDropDown(multyCallActivity.findViewById(R.id.ivParticipantScreenShareNetwork_meet), -350, -85);
                return;
            case 14:
                // Shows the same stats popup for the local participant, anchored to the local
                // screen-share network icon.
                CallUtils.showCallStatsPopup((Participant) MultyCallActivity.meetingManager.localParticipant, (ImageView) multyCallActivity.findViewById(R.id.ivLocalScreenShareNetwork_Meet), multyCallActivity, true).showAsDropDown(multyCallActivity.findViewById(R.id.ivLocalScreenShareNetwork_Meet), -350, -85);
                return;
            default:
                // share an invitation to the meeting
                MultyCallActivity.copyToClipboard(multyCallActivity, multyCallActivity.meetingId);
                // The invitation goes out with a plain ACTION_SEND intent. The meeting ID was
                // copied to the clipboard above, so it stays available whether or not a target app
                // is picked.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.SUBJECT", multyCallActivity.getResources().getString(R.string.app_name));
                // The message embeds participantDisplayName, and it embeds meetingId twice: once
                // in the join link and once as the bare meeting code.
                intent.putExtra("android.intent.extra.TEXT", " " + multyCallActivity.participantDisplayName + " is inviting you to a meeting in the Meeting - Video Conference app! \n\nDownload the Meeting app: https://play.google.com/store/apps/details?id=com.dalralia.onlinemeetingsvideomeeting \n\nIf you have already downloaded the app, click the link below to join the meeting:\n\nhttps://join.example?meetingId=" + multyCallActivity.meetingId + "\n\nMeeting code: " + multyCallActivity.meetingId);
                intent.setType("text/plain");
                multyCallActivity.startActivity(intent);
                return;
        }
    }
}
