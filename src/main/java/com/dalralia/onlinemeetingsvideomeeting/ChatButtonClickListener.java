/*
 * Dispatches clicks from the call screen's controls and its chat dialog by the action code given
 * at construction. Code 0 sends the typed message, 1 closes the chat dialog, 2 and 3 post a
 * MultyCallTask after a delay, 4 shows the leave options, and any other code opens the chat
 * dialog. Opening the chat wires the dialog's views to their own listeners and registers new
 * instances of this class for the send (0) and close (1) buttons, so one class drives the chat
 * flow. Most actions first check the network and show a toast when it is missing.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalralia.onlinemeetingsvideomeeting.Activity.MultyCallActivity;

import java.util.List;

public final class ChatButtonClickListener implements View.OnClickListener {
    public final MultyCallActivity activity;
    public final int action;

    public ChatButtonClickListener(MultyCallActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }


    @Override
    public final void onClick(View view) {

        switch (this.action) {
            case 0: {
                // send the typed chat message
                if (MultyCallActivity.isNetworkAvailable(activity)) {
                    String message = activity.editText.getText().toString();
                    if (!message.isEmpty()) {
                        // The message is published on the CHAT topic with persist set. The input
                        // box is cleared only after publish has been called, and an empty message
                        // gets a toast instead.
                        PublishOptions publishOptions = new PublishOptions();
                        publishOptions.persist = true;

                        ((AnnotationMap) MultyCallActivity.meetingManager.pubSub).publish("CHAT", message, publishOptions);
                        activity.editText.setText("");

                    } else {
                        ToastFactory.makeToast(activity, activity.getString(R.string.please_enter_message)).show();
                    }
                } else {
                    ToastFactory.makeToast(activity, activity.getString(R.string.No__Internet)).show();
                }
                break;
            }
            case 1:       // close the chat dialog
                activity.dialogD.dismiss();
                break;
            case 2:
                if (MultyCallActivity.isNetworkAvailable(activity)) {
                    // Posts MultyCallTask code 0 after 500 ms on a Handler bound to the current
                    // thread's Looper. Unlike action 3, nothing is disabled while the task waits.
                    new Handler().postDelayed(new MultyCallTask(activity, 0), 500);
                } else {
                    ToastFactory.makeToast(activity, activity.getString(R.string.No__Internet)).show();
                }
                break;
            case 3:
                // The button is disabled only when a task is posted, which enables it again.
                if (MultyCallActivity.isNetworkAvailable(activity)) {
                    MultyCallActivity.webcamButton.setClickable(false);
                    new Handler().postDelayed(new MultyCallTask(activity, 1), 900);
                } else {
                    ToastFactory.makeToast(activity, activity.getString(R.string.No__Internet)).show();
                }
                break;
            case 4:
                activity.showLeaveOptionsDialog();
                break;
            default: {    // open the chat dialog
                if (MultyCallActivity.isNetworkAvailable(activity)) {
                    // With no meetingManager the click does nothing, not even a toast.
                    if (MultyCallActivity.meetingManager != null) {

                        // The dialog fills the screen from the bottom over a transparent
                        // background. The adjust-resize mode lets the window shrink above the soft
                        // keyboard.
                        activity.dialogD = new Dialog(activity, R.style.BottomSheetDialogTheme);
                        activity.dialogD.setContentView(R.layout.dailogchat);
                        activity.dialogD.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                        activity.dialogD.getWindow().setGravity(Gravity.BOTTOM);
                        activity.dialogD.setCanceledOnTouchOutside(true);
                        activity.dialogD.setCancelable(true);
                        activity.dialogD.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        activity.dialogD.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                        View bottomSheetInternal = activity.dialogD.findViewById(R.id.layout_chat);


                        RecyclerView recyclerView = bottomSheetInternal.findViewById(R.id.messageRcv);
                        activity.getApplicationContext();
                        recyclerView.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));
                        recyclerView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));

                        TextView tvHeading = bottomSheetInternal.findViewById(R.id.chatHeading);
                        tvHeading.setText(activity.getResources().getText(R.string.chat__));
                        activity.editText = (EditText) bottomSheetInternal.findViewById(R.id.etmessage);
                        activity.editText.setHint(activity.getResources().getText(R.string.write_message));
                        activity.editText.setTextColor(activity.getColor(R.color.white));
                        activity.editText.requestFocus();
                        // Returning false leaves the touch unconsumed, so the EditText still
                        // handles it normally.
                        activity.editText.setOnTouchListener((view1, motionEvent) -> {
                            return false;
                        });

                        ImageButton btnSend = bottomSheetInternal.findViewById(R.id.btnSend);
                        bottomSheetInternal.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardScrollListener(activity, bottomSheetInternal, recyclerView, 0));

                        // Send starts disabled, and the watcher added below is given this button.
                        btnSend.setEnabled(false);

                        activity.editText.setOnFocusChangeListener(new EditTextFocusListener(activity, 1));

                        activity.editText.setVerticalScrollBarEnabled(true);
                        activity.editText.setScrollbarFadingEnabled(false);

                        MultyCallInputWatcher inputWatcher = new MultyCallInputWatcher(activity, btnSend, 0);
                        activity.editText.addTextChangedListener(inputWatcher);

                        // viewState is kept on the activity because ChatDialogDismissListener
                        // unsubscribes with this same instance. subscribe2 returns the current
                        // message list, which becomes the adapter's list that
                        // ChatMessageAddedListener later appends to.
                        activity.viewState = new ChatMessageAddedListener(activity, recyclerView, 0);
                        List<PubSubMessage> messages = ((AnnotationMap) MultyCallActivity.meetingManager.pubSub).subscribe2("CHAT", activity.viewState);

                        activity.callState = new MessageListAdapter(messages, MultyCallActivity.meetingManager);
                        recyclerView.setAdapter(activity.callState);

                        // Whenever the list is laid out again, for example after the keyboard
                        // resizes it, the view scrolls to the last message.
                        recyclerView.addOnLayoutChangeListener(new ScrollToLastOnLayoutListener(activity, recyclerView, 0));

                        bottomSheetInternal.findViewById(R.id.btnSend).setOnClickListener(new ChatButtonClickListener(activity, 0));

                        ImageView ic_close = bottomSheetInternal.findViewById(R.id.ic_close);
                        // The close button gets its listener after show. The dismiss listener set
                        // below also runs when the dialog is cancelled by back or by a touch
                        // outside it.
                        activity.dialogD.show();
                        ic_close.setOnClickListener(new ChatButtonClickListener(activity, 1));

                        activity.dialogD.setOnDismissListener(new ChatDialogDismissListener(activity, 0));
                        activity.dialogD.setOnShowListener(new ChatDialogShowListener(activity, 0));
                    }
                } else {
                    ToastFactory.makeToast(activity, activity.getString(R.string.No__Internet)).show();
                }
            }

        }

    }
}
