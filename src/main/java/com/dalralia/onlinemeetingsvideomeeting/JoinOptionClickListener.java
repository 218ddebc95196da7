/*
 * One click listener class serving several JoinActivity controls, with the action code given at
 * construction choosing what a click does: ask for camera or microphone permission after closing
 * the matching dialog, go back, paste the clipboard into the meeting id field, switch the meeting
 * type between one-to-one and group with matching highlights, or open the purchase screen. It
 * reads and writes the activity's public views and fields directly, while the camera and mic
 * dialogs are static on JoinActivity.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dalralia.onlinemeetingsvideomeeting.Activity.JoinActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Purchase_activity_meet;

public final class JoinOptionClickListener implements View.OnClickListener {
    public final int action;
    public final JoinActivity activity;

    public JoinOptionClickListener(JoinActivity joinActivity, int i) {
        this.action = i;
        this.activity = joinActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // The dialog is closed before the check, so it closes whether or not permission is
                // already granted.
                JoinActivity.cameraDialog.dismiss();
                JoinActivity joinActivity = this.activity;
                // A result other than 0 means not granted; 102 is the request code under which the
                // camera result is reported back.
                if (PermissionChecker.checkSelfPermission(joinActivity, "android.permission.CAMERA") != 0) {
                    PermissionRequester2.shouldShowRationale(joinActivity, "android.permission.CAMERA");
                    PermissionRequester2.requestPermissions(joinActivity, new String[]{"android.permission.CAMERA"}, 102);
                }
                return;
            }
            case 1: {
                JoinActivity.micDialog.dismiss();
                JoinActivity joinActivity = this.activity;
                if (!joinActivity.hasAudioPermission()) {
                    // The activity's own helpers do the check and request for audio.
                    joinActivity.requestAudioPermission();
                }
                return;
            }
            case 2:
                JoinActivity joinActivity6 = this.activity;
                // Behaves as if the system back button had been pressed.
                joinActivity6.onBackPressed();
                return;
            case 3: {
                JoinActivity joinActivity = this.activity;
                ClipboardManager clipboardManager = (ClipboardManager) joinActivity.getSystemService("clipboard");
                try {
                    // Any failure, such as an empty clipboard with no primary clip, is caught,
                    // leaving the field as it was.
                    CharSequence text = clipboardManager.getPrimaryClip().getItemAt(0).getText();
                    joinActivity.meetingIdInput.setText(text);
                    EditText codeInput = joinActivity.meetingIdInput;
                    // Moves the cursor to the end of the pasted text.
                    codeInput.setSelection(codeInput.getText().length());
                } catch (Exception unused) {
                }
                return;
            }
            case 4: {
                JoinActivity joinActivity = this.activity;
                // Cases 4 and 5 are mirror images: the chosen layout gets the blue border, the
                // selected icon and the highlight color, and the other gets the black border and
                // plain look.
                joinActivity.groupLayout.setBackgroundResource(R.drawable.boderblack);
                joinActivity.oneToOneLayout.setBackgroundResource(R.drawable.boder_bluboder);
                joinActivity.joinImage.setImageResource(R.drawable.ic_unselected_group);
                joinActivity.createImage.setImageResource(R.drawable.ic_selected_one_to_one);
                joinActivity.groupText.setTextColor(joinActivity.getResources().getColor(R.color.black));
                joinActivity.oneToOneText.setTextColor(joinActivity.getResources().getColor(R.color.bodercolor));
                // meetingType holds the display label of the chosen meeting kind.
                joinActivity.meetingType = "One to One Meeting";
                return;
            }
            case 5: {
                JoinActivity joinActivity = this.activity;
                joinActivity.groupLayout.setBackgroundResource(R.drawable.boder_bluboder);
                joinActivity.oneToOneLayout.setBackgroundResource(R.drawable.boderblack);
                joinActivity.joinImage.setImageResource(R.drawable.ic_selected_group);
                joinActivity.createImage.setImageResource(R.drawable.ic_unselected_one_to_one);
                joinActivity.groupText.setTextColor(joinActivity.getResources().getColor(R.color.bodercolor));
                joinActivity.oneToOneText.setTextColor(joinActivity.getResources().getColor(R.color.black));
                joinActivity.meetingType = "Group Meeting";
                return;
            }
            // Any action code outside 0 to 5 opens the purchase screen with the isfromsetting33
            // extra set to true, then closes adDialog.
            default:
                Intent intent = new Intent(this.activity, (Class<?>) Purchase_activity_meet.class);
                intent.putExtra("isfromsetting33", true);
                this.activity.startActivity(intent);
                this.activity.adDialog.dismiss();
                return;
        }
    }
}
