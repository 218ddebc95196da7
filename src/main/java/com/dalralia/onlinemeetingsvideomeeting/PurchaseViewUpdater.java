/*
 * Runnable that updates the purchase screen according to its mode: mode 0 copies three entries of
 * MainApplication.pending into the week, month and year price labels, and any other mode shows the
 * skip button and gives it a ClickListener built from this updater with code 4.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;
import android.widget.TextView;

import com.dalralia.onlinemeetingsvideomeeting.Activity.Purchase_activity_meet;

public final class PurchaseViewUpdater implements Runnable{
    public final int mode;
public final Purchase_activity_meet activity;


    public PurchaseViewUpdater(Purchase_activity_meet activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode){
            case 0:
                TextView textView=activity.weekMoney;
                // The mapping is week from index 1, month from 0 and year from 2, so it does not
                // follow the order of pending.
                textView.setText(""+MainApplication.pending.get(1));
                textView=activity.monthMoney;
                textView.setText(""+MainApplication.pending.get(0));
                textView=activity.yearMoney;
                textView.setText(""+MainApplication.pending.get(2));
                break;
            default:
                activity.skipButton.setVisibility(View.VISIBLE);
                activity.skipButton.setOnClickListener(new ClickListener(this,4));
                break;
        }
    }
}
