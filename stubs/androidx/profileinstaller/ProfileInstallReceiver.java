// Stand-in for androidx.profileinstaller's ProfileInstallReceiver (androidx.profileinstaller is not
// on this build's class path). A plain broadcast receiver: it installs no ART profile here.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Receives profile-install commands; the app only sets its result code. */
public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
