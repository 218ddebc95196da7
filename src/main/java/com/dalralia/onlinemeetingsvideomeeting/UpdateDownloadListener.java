/*
 * Play Core calls onStateUpdate with each InstallState. Only the downloaded status makes the
 * MainActivity given at construction show its update snackbar, and any other status does nothing.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;

public final class UpdateDownloadListener implements InstallStateUpdatedListener {
   public final MainActivity activity;

   public UpdateDownloadListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onStateUpdate(InstallState state) {
      boolean exiting = MainActivity.exiting;
      MainActivity activity = this.activity;
      state.installStatus();
      // 11 = update downloaded
      if (state.installStatus() == 11) {
         activity.showUpdateSnackbar();
      }

   }
}
