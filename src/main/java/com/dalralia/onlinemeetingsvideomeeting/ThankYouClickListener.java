/*
 * Click listener for ThankYouActivity: kind 0 acts like the back button, and any other kind opens
 * the system app-details settings screen for this app's package.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalralia.onlinemeetingsvideomeeting.Activity.ThankYouActivity;

public final class ThankYouClickListener implements View.OnClickListener {
    public final ThankYouActivity activity;
    public final int kind;

    public ThankYouClickListener(ThankYouActivity thankYouActivity, int i) {
        this.kind = i;
        this.activity = thankYouActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                ThankYouActivity thankYouActivity = this.activity;
                // The package URI picks which app's details page opens; startActivity, unlike
                // startActivityForResult, returns no result to the activity.
                intent.setData(Uri.fromParts("package", thankYouActivity.getPackageName(), null));
                thankYouActivity.startActivity(intent);
                return;
        }
    }
}
