package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.android.billingclient.api.Purchase;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Purchase_activity_meet;

import java.util.List;
import java.util.Map;

/**
 * Small holder chosen by kind:
 * 8 and 23: restore purchases (owner MainActivity for 8, Purchase_activity_meet for 23, target
 *     the billing client). Once connected it queries the owned subscriptions; if one is owned the
 *     purchase flag is stored and the main screen reopens, otherwise the restore dialog shows
 *     "no purchase".
 * 16: network-quality icon of one participant tile (owner the Participant, target the icon),
 *     shown once the participant has a track.
 * Built with a WordLayout it computes Reed-Solomon check words for that word size.
 */
public final class TaggedHolder implements BillingConnectionListener, PurchasesResponseListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public TaggedHolder(Object owner, Object client, int kind, boolean unused) {
        this.kind = kind;
        this.owner = owner;
        this.target = client;
    }

    public TaggedHolder(int kind, Object participant, ImageView networkIcon) {
        this.kind = kind;
        this.owner = participant;
        this.target = networkIcon;
    }

    public TaggedHolder(WordLayout layout) {
        this.kind = 0;
        this.owner = layout;
        this.target = new ChannelInitializer(layout.field);
    }

    /** Kind 16: the network icon shows while the participant has any track. */
    public void updateVisibility() {
        Map tracks = ((Participant) owner).OooO0oo();
        ((ImageView) target).setVisibility(tracks.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Fills the last ecCount words of data with the check words of the words before them. */
    public void decodeErrorCorrection(int ecCount, int[] data) {
        ((ChannelInitializer) target).encode(ecCount, data);
    }

    @Override
    public void onBillingSetupFinished(BillingOutcome billingResult) {
        if (billingResult.responseCode == 0) {
            ((BillingClientImpl) target).queryPurchasesAsync("subs", this);
        } else {
            showNoPurchase();
        }
    }

    /** The connection was lost before an answer came: the dialog stops waiting. */
    @Override
    public void onBillingServiceDisconnected() {
        showNoPurchase();
    }

    /** Restore answer, on the main thread. */
    @Override
    public void acknowledgeUnackedPurchases(BillingResult result, List purchases) {
        boolean owned = false;
        if (result.responseCode == 0) {
            for (Object purchase : purchases) {
                // 1 is PURCHASED; a pending purchase does not count.
                if (((Purchase) purchase).OooO0O0() == 1) {
                    owned = true;
                }
            }
        }
        if (!owned) {
            showNoPurchase();
            return;
        }
        Activity activity = (Activity) owner;
        MeetingHelper2.secondaryInstance.putBooleanPref(activity, "IS_PURCHASE_Meet", true);
        MainApplication.isPurchase = true;
        if (activity.isFinishing()) {
            return;
        }
        Dialog dialog = kind == 8 ? ((MainActivity) activity).bigAdDialog : ((Purchase_activity_meet) activity).loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The main screen is rebuilt so it drops its ads.
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    // Swaps the restore dialog's progress for the "no purchase" message, on the main thread.
    private void showNoPurchase() {
        Activity activity = (Activity) owner;
        activity.runOnUiThread(() -> {
            if (kind == 8) {
                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.bottomLayout.setVisibility(View.GONE);
                mainActivity.footerLayout.setVisibility(View.VISIBLE);
            } else {
                Purchase_activity_meet purchaseActivity = (Purchase_activity_meet) activity;
                purchaseActivity.bottomContainer.setVisibility(View.GONE);
                purchaseActivity.placeholderLayout.setVisibility(View.VISIBLE);
            }
        });
    }
}
