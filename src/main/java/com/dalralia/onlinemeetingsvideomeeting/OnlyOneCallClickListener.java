/*
 * Handles clicks on the one-to-one call screen using an action code given at construction. Code 0
 * publishes the typed chat message and 1 closes the chat dialog. Codes 2 and 3 post delayed
 * CallActivityTask runs, 4 shows the leave options and 5 flips the camera. Any other code builds
 * and shows the chat dialog. That dialog wires its send and close buttons to new instances of this
 * class with codes 0 and 1, which read the activity's messageEditText and chatDialog fields set up
 * there.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;

import java.util.List;

public final class OnlyOneCallClickListener implements View.OnClickListener {



	/**
	 * Selects the onClick branch: values 0 to 5 are specific actions, and every other value opens
	 * the chat dialog.
	 */
	public final int action;
	public final OnlyOneCallActivity activity;

	public OnlyOneCallClickListener(OnlyOneCallActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		 switch (this.action){
			 case 0:
				 /**send chat message**/
				 if (OnlyOneCallActivity.isNetworkAvailable(activity)) {
					 // Reads the edit text the chat dialog stored on the activity; an empty string
					 // shows a toast and publishes nothing.
					 String sendMessage = activity.messageEditText.getText().toString();
					 if (!sendMessage.isEmpty()){
						 PublishOptions listener2= new PublishOptions();
						 listener2.persist=true;
						 // Publishes to the CHAT topic, the same topic the chat dialog subscribes
						 // to, with persist set; the box is cleared only after a non-empty
						 // publish.
						 AnnotationMap.publish("CHAT", sendMessage, listener2);
						 activity.messageEditText.setText("");

					 }else {
						 ToastFactory.makeToast(activity, activity.getResources().getString(R.string.please_enter_message)).show();
					 }

				 } else {
					 ToastFactory.makeToast(activity,activity.getString(R.string.No__Internet)).show();
				 }
				 break;

			 case 1:
				 /**chat dialog close**/
				 activity.chatDialog.dismiss();
				 break;

			 case 2:
				 if (OnlyOneCallActivity.isNetworkAvailable(activity)) {
					 // The Handler is bound to the current thread's looper, and CallActivityTask
					 // with code 0 runs 500 ms later; offline, only a toast is shown.
					 new android.os.Handler().postDelayed(
							 new CallActivityTask(activity,0),500);
				 } else {
					 ToastFactory.makeToast(activity,activity.getString(R.string.No__Internet)).show();
				 }
				 break;

			 case 3:
				 // The webcam button is unclickable only while the posted task is pending; the task
				 // makes it clickable again. Offline, no task is posted and the button stays usable.
				 if (OnlyOneCallActivity.isNetworkAvailable(activity)) {
					 OnlyOneCallActivity.btnWebcam.setClickable(false);
					 new android.os.Handler().postDelayed(
							 new CallActivityTask(activity,1), 900);
				 } else {
					 ToastFactory.makeToast(activity,activity.getString(R.string.No__Internet)).show();
				 }
				 break;

			 case  4:
				 activity.showLeaveOptions();
				 break;

			 case 5:
				 /**switch camera**/
				 if (activity.backCameraActive) {
					 activity.backCameraActive = false;
					activity.localVideoView.setMirror(true);
				 } else {
					 activity.backCameraActive = true;
					 activity.localVideoView.setMirror(false);
				 }
				 // The flag and mirror setting flip before switchCamera, so they follow the camera
				 // being switched to: front is mirrored (true), back is not.
				 CallSession.switchCamera();
				 break;

			 default:
				 /**open chat dialog**/
				 if (OnlyOneCallActivity.isNetworkAvailable(activity)) {
					 // With no meeting, nothing happens, not even a toast.
					 if (OnlyOneCallActivity.meeting!=null){
						 activity.chatDialog = new Dialog(activity, R.style.BottomSheetDialogTheme);
						 activity.chatDialog.setContentView(R.layout.dailogchat);
						 activity.chatDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
						 activity.chatDialog.getWindow().setGravity(Gravity.BOTTOM);
						 activity.chatDialog.setCanceledOnTouchOutside(true);
						 activity.chatDialog.setCancelable(true);
						 activity.chatDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					     // SOFT_INPUT_ADJUST_RESIZE resizes the full-screen, bottom-anchored
					     // window when the keyboard opens, so the input stays visible.
					     activity.chatDialog.getWindow().setSoftInputMode(WindowManager
						 .LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
						 View chatLayout = activity.chatDialog.findViewById(R.id.layout_chat);
						 final RecyclerView messageRecyclerView = (RecyclerView) chatLayout.findViewById(R.id.messageRcv);
						 messageRecyclerView.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));
						 messageRecyclerView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
						 TextView chatHeading = (TextView) chatLayout.findViewById(R.id.chatHeading);
						 chatHeading.setText(activity.getResources().getText(R.string.chat__));
						 // Kept on the activity because action 0 reads its text when send is
						 // pressed.
						 activity.messageEditText = (EditText) chatLayout.findViewById(R.id.etmessage);
						 activity.messageEditText.setHint(activity.getResources().getText(R.string.write_message));
						 activity.messageEditText.setTextColor(activity.getColor(R.color.white));
						 activity.messageEditText.requestFocus();
						 activity.messageEditText.setOnTouchListener(new com.facebook.internal.Oooo0OO(2));
						 chatLayout.getViewTreeObserver().addOnGlobalLayoutListener(
								 new KeyboardScrollListener(activity, chatLayout, messageRecyclerView, 1));
						 ImageButton sendButton = (ImageButton) chatLayout.findViewById(R.id.btnSend);
						 // Send starts disabled; the text watcher added below is handed this
						 // button.
						 sendButton.setEnabled(false);
						 activity.messageEditText.setOnFocusChangeListener(new EditTextFocusListener(activity,2));
						 activity.messageEditText.setVerticalScrollBarEnabled(true);
						 activity.messageEditText.setScrollbarFadingEnabled(false);
						 activity.messageEditText.addTextChangedListener(new MultyCallInputWatcher(activity,sendButton,1));
						 // The listener is kept on the activity and passed to subscribe2 for CHAT;
						 // the list subscribe2 returns becomes the adapter's message data.
						 activity.callListener = new ChatMessageAddedListener(activity,messageRecyclerView,1);
						 List chatSessionList=((AnnotationMap) OnlyOneCallActivity.meeting.pubSub).subscribe2("CHAT",activity.callListener);
						 activity.sessionConfig = new MessageListAdapter(chatSessionList,OnlyOneCallActivity.meeting);
						 messageRecyclerView.setAdapter(activity.sessionConfig);
						 messageRecyclerView.addOnLayoutChangeListener(new ScrollToLastOnLayoutListener(activity,messageRecyclerView,1));
						 // Send and close reuse this class with codes 0 and 1 respectively.
						 chatLayout.findViewById(R.id.btnSend).setOnClickListener(new OnlyOneCallClickListener(activity, 0));
						 ImageView chatCloseBtn = (ImageView) chatLayout.findViewById(R.id.ic_close);
						 activity.chatDialog.show();
						 chatCloseBtn.setOnClickListener(new OnlyOneCallClickListener(activity, 1));
						 activity.chatDialog.setOnDismissListener(new ChatDialogDismissListener(activity,1));
						 activity.chatDialog.setOnShowListener(new ChatDialogShowListener(activity,1));
					 }
				 } else {
					 ToastFactory.makeToast(activity,activity.getString(R.string.No__Internet)).show();
				 }

		 }

	}
}
