package com.dalralia.onlinemeetingsvideomeeting;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import live.videosdk.rtc.android.permission.PermissionsActivity;

public final class OnCancelDispatcher implements DialogInterface.OnCancelListener
{
  public final int type;
  public final Object target;
  
  public OnCancelDispatcher(final Object target, final int type) {
    this.type = type;
    this.target = target;
  }
  
  @Override
  public final void onCancel(final DialogInterface dialogInterface) {
    // Type 0 forwards the cancel only while the DialogFragment still has a dialog. Any other type
    // casts target to PermissionsActivity and denies the request (collectPermissionTypes).
    switch (this.type) {
      case 0:
        final DialogFragment dialogFragment = (DialogFragment) this.target;
        if (dialogFragment.getDialog() != null) {
          dialogFragment.onCancel(dialogFragment.getDialog());
        }
        return;
      default:
        ((PermissionsActivity)this.target).collectPermissionTypes();
    }
  }
}
