/*
 * Handles row taps in alert dialogs, with both the target object and the branch set by the integer
 * type. Type 0 serves a two-row leave/end dialog. Type 1 serves the in-call options menu built by
 * CallDialogClickListener type 9, whose row order fixes the indices checked here. Both cast the
 * target to MultyCallActivity and work on its fields and the static meetingManager session. Any
 * other type treats the target as an object from the com.facebook.login package.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MultyCallActivity;

import java.util.ArrayList;

public final class MultyCallMenuListener implements DialogInterface.OnClickListener {

    /**
     * 0 and 1 expect a MultyCallActivity target; every other value expects the login dialog
     * object.
     */
    public final int type;

    public final Object target;

    public MultyCallMenuListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                // 0 = leave the meeting, 1 = end the meeting
                CallSession bufferHolder = MultyCallActivity.meetingManager;
                MultyCallActivity multyCallActivity = (MultyCallActivity) obj;
                if (i == 0) {
                    // Online, the same local teardown as CallDialogClickListener cases 2 and 3
                    // runs before the session call: the grid adapter is detached,
                    // FilterState.instance is cleared and registerEventListeners is called.
                    if (MultyCallActivity.isNetworkAvailable(multyCallActivity)) {
                        multyCallActivity.gridPager.setAdapter(null);
                        FilterState.instance = null;
                        multyCallActivity.registerEventListeners();
                        // bufferHolder was read from this same static field, so this null test
                        // guards the call on it.
                        if (MultyCallActivity.meetingManager != null) {
                            bufferHolder.leaveMeeting();
                            return;
                        }
                        return;
                    }
                    // Offline, the session is not contacted at all; the app returns to
                    // MainActivity and this activity finishes.
                    multyCallActivity.startActivity(new Intent(multyCallActivity, MainActivity.class));
                    multyCallActivity.finish();
                    return;
                } else if (i == 1) {
                    if (MultyCallActivity.isNetworkAvailable(multyCallActivity)) {
                        multyCallActivity.gridPager.setAdapter(null);
                        FilterState.instance = null;
                        multyCallActivity.registerEventListeners();
                        if (MultyCallActivity.meetingManager != null) {
                            bufferHolder.endMeeting();
                            return;
                        }
                        return;
                    }
                    multyCallActivity.startActivity(new Intent(multyCallActivity, MainActivity.class));
                    multyCallActivity.finish();
                    return;
                } else {
                    // Indices other than 0 and 1 are ignored.
                    return;
                }
            case 1:
                // 0 = raise hand, 1 = start/stop screen share, 2 = participant list
                CallSession bufferHolder2 = MultyCallActivity.meetingManager;
                MultyCallActivity multyCallActivity2 = (MultyCallActivity) obj;
                if (i == 0) {
                    AnnotationMap annotationMap = (AnnotationMap) MultyCallActivity.meetingManager.pubSub;
                    PublishOptions publishOptions = new PublishOptions();
                    // Row 0 publishes the text Raise Hand by Me under the RAISE_HAND key on the
                    // session's pubSub, using default PublishOptions.
                    annotationMap.publish("RAISE_HAND", "Raise Hand by Me", publishOptions);
                } else if (i != 1) {
                    if (i == 2) {
                        // Row 2 opens a bottom sheet of participants; its close icon uses
                        // CallDialogClickListener type 10, which dismisses this same bottomSheet
                        // field.
                        multyCallActivity2.bottomSheet = new BottomSheetDialog(multyCallActivity2);
                        View inflate = LayoutInflater.from(multyCallActivity2.getApplicationContext()).inflate(R.layout.layout_participants_list_view_meet, (ViewGroup) multyCallActivity2.findViewById(R.id.layout_participants));
                        multyCallActivity2.bottomSheet.setContentView(inflate);
                        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rvParticipants_met);
                        ((TextView) inflate.findViewById(R.id.participant_heading_meet)).setText(multyCallActivity2.getResources().getText(R.string.participants));
                        ImageView imageView = (ImageView) inflate.findViewById(R.id.ic_close);
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        multyCallActivity2.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                        // The list's minimum height is the full display height in pixels, so the
                        // sheet content is at least as tall as the screen.
                        recyclerView.setMinimumHeight(displayMetrics.heightPixels);
                        multyCallActivity2.bottomSheet.show();
                        imageView.setOnClickListener(new CallDialogClickListener(multyCallActivity2, 10));
                        MultyCallActivity.meetingManager.addEventListener(multyCallActivity2.participantListener);
                        ArrayList participantList = multyCallActivity2.getParticipantList();
                        // selectedParticipants is replaced with a fresh list on every opening of
                        // the sheet.
                        multyCallActivity2.selectedParticipants = participantList;
                        multyCallActivity2.getApplicationContext();
                        recyclerView.setLayoutManager(new LinearLayoutManager(multyCallActivity2.getApplicationContext()));
                        ArrayList arrayList = multyCallActivity2.selectedParticipants;
                        CallSession bufferHolder3 = MultyCallActivity.meetingManager;
                        ParticipantListAdapter participantListAdapter = new ParticipantListAdapter(1);
                        ArrayList arrayList2 = new ArrayList();
                        participantListAdapter.participants = arrayList2;
                        participantListAdapter.context = multyCallActivity2;
                        participantListAdapter.listener = bufferHolder3;
                        // The adapter's list puts the local participant first, followed by
                        // everything from getParticipantList; with two entries in that list, the
                        // adapter holds three rows, and index 0 is local.
                        arrayList2.add((Participant) bufferHolder3.localParticipant);
                        arrayList2.addAll(arrayList);
                        // AdapterCallback type 1 wraps the adapter and is registered on the
                        // session, so the adapter receives later session events.
                        bufferHolder3.addEventListener(new AdapterCallback(1, participantListAdapter));
                        recyclerView.setAdapter(participantListAdapter);
                    }
                } else if (!multyCallActivity2.cameraOn) {
                    if (!multyCallActivity2.leaveRequested) {
                        // Request code 5 marks the screen-capture consent result when it comes
                        // back to the activity.
                        multyCallActivity2.startActivityForResult(((MediaProjectionManager) multyCallActivity2.getApplication().getSystemService("media_projection")).createScreenCaptureIntent(), 5);
                    }
                    // true ^ x negates the flag: false becomes true right after the request, and
                    // true becomes false with no request sent.
                    multyCallActivity2.leaveRequested = true ^ multyCallActivity2.leaveRequested;
                } else if (multyCallActivity2.leaveRequested) {
                    bufferHolder2.stopScreenShare();
                } else {
                    ToastFactory.makeToast(multyCallActivity2, multyCallActivity2.getString(R.string.you_can_t_share_your_screen)).show();
                }
                return;
            default:
                // Any other type: the view from OooO0oo(false) replaces the dialog content only
                // when getDialog returns non-null, and OooOOOO is then called with OooOo only when
                // that field is set.
                com.facebook.login.OooO authDialog = (com.facebook.login.OooO) obj;
                View contentView = authDialog.OooO0oo(false);
                Dialog dialog = authDialog.getDialog();
                if (dialog != null) {
                    dialog.setContentView(contentView);
                }
                com.facebook.login.OooOOOo loginRequest = authDialog.OooOo;
                if (loginRequest != null) {
                    authDialog.OooOOOO(loginRequest);
                    return;
                }
                return;
        }
    }
}
