/*
 * Handles choices made in the call screen's dialogs, keyed by an action code. Code 0 treats index
 * 0 as leave and index 1 as end. Any other code treats index 0 as toggling screen sharing and
 * index 1 as opening the participants sheet. Leave and end call sendChatMessage and then the
 * static CallSession method when a meeting exists. Screen sharing reads and writes the activity's
 * timerRunning and screenSharing flags, which ShareEventHandler also resets.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;

import java.util.ArrayList;

public final class OnlyOneCallDialogClickListener implements DialogInterface.OnClickListener {



	public final int action;
	public final OnlyOneCallActivity activity;

	public OnlyOneCallDialogClickListener(OnlyOneCallActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public  final void onClick(DialogInterface di, int index) {
 switch (this.action){
	 case 0:
		 /***end or leave call***/
		 if (index==0){
			 if (OnlyOneCallActivity.isNetworkAvailable(activity)){
				 activity.sendChatMessage();
				 if(OnlyOneCallActivity.meeting!=null){
					 // Index 0 calls leave(); index 1 below calls end() instead, with the same
					 // network and meeting checks.
					 CallSession.leave();
				 }
			 }else {
				 // Offline, no session call is made: the activity starts MainActivity and finishes
				 // itself.
				 activity.startActivity(new Intent(activity, MainActivity.class));
				 activity.finish();
			 }

		 }else if (index==1){
			 if (OnlyOneCallActivity.isNetworkAvailable(activity)) {
				 activity.sendChatMessage();
				 if (OnlyOneCallActivity.meeting!=null){
					 CallSession.end();
				 }
			 }else {
				 activity.startActivity(new Intent(activity,MainActivity.class));
				 activity.finish();
			 }

		 }
		 break;

	 default:
		 /***share screen or open participants view**/
		 if(index!=0) {
			 // Indexes other than 0 and 1 do nothing.
			 if (index == 1) {
				 activity.bottomSheet = new BottomSheetDialog(activity);
				 LayoutInflater layoutInflater = LayoutInflater.from(activity.getApplicationContext());
				 final View participantLayout = layoutInflater.inflate(R.layout.layout_participants_list_view_meet,activity.findViewById(R.id.layout_participants));
				 activity.bottomSheet.setContentView(participantLayout);
				 RecyclerView groupParticipantRecycleView = participantLayout.findViewById(R.id.rvParticipants_met);
				 TextView participantTitle = participantLayout.findViewById(R.id.participant_heading_meet);
				 participantTitle.setText(activity.getResources().getText(R.string.participants));
				 ImageView closeIcon = participantLayout.findViewById(R.id.ic_close);
				 DisplayMetrics displayMetrics = new DisplayMetrics();
				 activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
				 int screenHeight = displayMetrics.heightPixels;
				 // The list's minimum height is the full display height in pixels, so the sheet
				 // content is at least screen tall.
				 groupParticipantRecycleView.setMinimumHeight(screenHeight);
				 activity.bottomSheet.show();
				 closeIcon.setOnClickListener(new CallMenuClickListener(activity, 10));
				 // The activity's callEventHandler is added to the meeting each time this sheet is
				 // opened.
				 OnlyOneCallActivity.meeting.addEventListener(activity.callEventHandler);
				 activity.participantList = activity.getParticipants();
				 groupParticipantRecycleView.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));
				 ArrayList participantList = activity.participantList;
				 CallSession meeting = OnlyOneCallActivity.meeting;
				 ParticipantListAdapter participantAdapter = new ParticipantListAdapter(0);
				 ArrayList participants = new ArrayList();
				 // The adapter holds this same list object, which is filled just below.
				 participantAdapter.participants = participants;
				 participantAdapter.activity = activity;
				 participantAdapter.meeting = meeting;
				 // local participant first, then the others
				 participants.add((Participant) meeting.localParticipant);
				 participants.addAll(participantList);
				 // AdapterCallback with code 0 is registered on the meeting, giving meeting events
				 // a path to this adapter.
				 meeting.addEventListener(new AdapterCallback(0, participantAdapter));
				 groupParticipantRecycleView.setAdapter(participantAdapter);
			 }
		 }
		 else {
			 // With no timer running, screenSharing flips: from false, the capture permission
			 // intent starts with request code 1 and the flag becomes true; from true, it simply
			 // becomes false.
			 if (activity.timerRunning==false){
				 if(activity.screenSharing == false){
					 MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) activity.getApplication().getSystemService( Context.MEDIA_PROJECTION_SERVICE );
					 Intent permissionData = mediaProjectionManager.createScreenCaptureIntent();
					 activity.startActivityForResult( permissionData,1 );
				 }
				 activity.screenSharing = !activity.screenSharing;
			 }else {
				 // With the timer running, sharing stops through the session only if screenSharing
				 // is set; otherwise a toast shows and the flags are unchanged.
				 if (activity.screenSharing == true){
					 CallSession.stopScreenShare();
				 }else {
					 ToastFactory.makeToast(activity, activity.getString(R.string.screenss_s)).show();
				 }

			 }
		 }
	 			break;
 }


}

}
