/*
 * Handles the buttons of the splash screen's no-internet dialog, with action choosing the
 * behaviour. Action 0 closes the dialog and opens Wi-Fi settings. Action 1 closes it and opens
 * data roaming settings when a SIM is present. Any other value closes the dialog through the
 * activity's own method and clears its dialogDismissed flag. When a settings screen cannot be
 * opened, a long toast is shown and the failure goes no further.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Toast;

import com.dalralia.onlinemeetingsvideomeeting.Activity.SplashActivity;

public final class SplashClickListener implements View.OnClickListener {
    public final int action;
    public final SplashActivity activity;

    public SplashClickListener(SplashActivity splashActivity, int action) {
        this.action = action;
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SplashActivity splashActivity = this.activity;
                // The dialog is dismissed before settings are launched, so it stays closed even
                // when the settings activity cannot be started.
                splashActivity.noInternetDialog.dismiss();
                splashActivity.getClass();
                try {
                    splashActivity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                    return;
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(splashActivity, "It cannot open settings!", 1).show();
                    return;
                }
            case 1:
                SplashActivity splashActivity2 = this.activity;
                splashActivity2.noInternetDialog.dismiss();
                // "phone" is Context.TELEPHONY_SERVICE.
                TelephonyManager telephonyManager = (TelephonyManager) splashActivity2.getSystemService("phone");
                // 1 is SIM_STATE_ABSENT.
                if (telephonyManager.getSimState() != 1) {
                    // Besides ActivityNotFoundException, any other exception from building or
                    // starting the intent also ends in the same toast.
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.DATA_ROAMING_SETTINGS");
                        splashActivity2.startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException unused2) {
                        Toast.makeText(splashActivity2, "It cannot open settings!", 1).show();
                        return;
                    } catch (Exception unused3) {
                        Toast.makeText(splashActivity2, "It cannot open settings!", 1).show();
                        return;
                    }
                } else {
                    // With no SIM the settings screen is not opened, and the user sees only the
                    // not_sim_card message.
                    Toast.makeText(splashActivity2, R.string.not_sim_card, 1).show();
                    return;
                }
            default:
                SplashActivity splashActivity3 = this.activity;
                splashActivity3.dismissNoInternetDialog();
                // Reset after dismissNoInternetDialog runs, so any value that method set on
                // dialogDismissed is overwritten with false.
                splashActivity3.dialogDismissed = false;
                return;
        }
    }
}
