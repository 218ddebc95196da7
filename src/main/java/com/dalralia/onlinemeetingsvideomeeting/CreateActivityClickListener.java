/*
 * Handles clicks on Create_Activity controls; the id given at construction picks the action, not
 * the clicked view. Id 0 closes the static microphone dialog and asks for the audio permission,
 * and any id not listed closes the static camera dialog and asks for the camera permission. Ids 1
 * and 2 switch the meeting-type selection, and id 3 goes back. It reads and writes the activity's
 * public view fields and static dialogs, so those must be set before a click arrives.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

import com.dalralia.onlinemeetingsvideomeeting.Activity.Create_Activity;

public final class CreateActivityClickListener implements View.OnClickListener {

    public final int actionId;

    public final Create_Activity activity;

    public CreateActivityClickListener(Create_Activity activity, int id) {
        this.actionId = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {
            case 0:
                Create_Activity.micPermissionDialog.dismiss();
                if (!activity.hasAudioPermission()) {
                    activity.requestAudioPermission();
                }
                break;
            case 1:
                // Ids 1 and 2 mirror each other: the chosen option gets the blue border, the
                // selected icon and black text, the other gets the black border and bodercolor
                // text, and defaultMeetingTitle follows the choice.
                activity.groupLayout.setBackgroundResource(R.drawable.boderblack);
                activity.oneToOneLayout.setBackgroundResource(R.drawable.boder_bluboder);
                activity.joinImage.setImageResource(R.drawable.ic_unselected_group);
                activity.createImage.setImageResource(R.drawable.ic_selected_one_to_one);
                activity.oneToOneText.setTextColor(activity.getResources().getColor(R.color.black));
                activity.groupText.setTextColor(activity.getResources().getColor(R.color.bodercolor));
                activity.defaultMeetingTitle = "One to One Meeting";
                break;
            case 2:
                activity.groupLayout.setBackgroundResource(R.drawable.boder_bluboder);
                activity.oneToOneLayout.setBackgroundResource(R.drawable.boderblack);
                activity.joinImage.setImageResource(R.drawable.ic_selected_group);
                activity.createImage.setImageResource(R.drawable.ic_unselected_one_to_one);
                activity.oneToOneText.setTextColor(activity.getResources().getColor(R.color.bodercolor));
                activity.groupText.setTextColor(activity.getResources().getColor(R.color.black));
                activity.defaultMeetingTitle = "Group Meeting";
                break;
            case 3:
                activity.onBackPressed();
                break;
            default:
                Create_Activity.cameraPermissionDialog.dismiss();
                // A non-zero result is treated as not granted, and 102 is the request code sent
                // with the camera request.
                if (PermissionChecker.checkSelfPermission(activity, "android.permission.CAMERA") != 0) {
                    Create_Activity activity = this.activity;
                    PermissionRequester2.shouldShowRationale(activity, "android.permission.CAMERA");
                    PermissionRequester2.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, 102);
                }
                break;
        }
    }
}
