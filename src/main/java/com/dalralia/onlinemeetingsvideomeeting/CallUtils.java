/*
 * Static helpers for a meeting screen: converting dp to pixels, building a call-stats popup
 * refreshed every second by a timer task, scoring call quality from a JSON stats object, and
 * showing a blocking progress dialog. The dialog is held in the static progressDialog, so
 * showProgressDialog and dismissProgressDialog work as a pair on the same view tree and must run
 * on the UI thread.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CallUtils {

    public static Dialog progressDialog;

    public static int dpToPx(int dp, Context context) {
        // Example: 270 dp at density 2.0 becomes 540 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Returns the popup unshown, so the caller must show it. Children are found by index, so the
     * layout needs a CardView root whose first child is a LinearLayout holding a header
     * LinearLayout at index 0 and another view at index 1.
     */
    public static PopupWindow showCallStatsPopup(Participant participant, ImageView imgCge, Context context, boolean z) {
        PopupWindow popupWindow = new PopupWindow(context);

        View  callStatsView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.call_stats_mett, null);

        View view  = callStatsView;

        LinearLayout lLayout = (LinearLayout) ((CardView) view).getChildAt(0);

        LinearLayout lLay =(LinearLayout)lLayout.getChildAt(0);
        View  in = lLay.getChildAt(0);
        lLay.findViewById(R.id.btnDismiss_mett).setOnClickListener(new ClickListener(popupWindow,6));

        View lay = lLayout.getChildAt(1);

        Timer timer = new Timer();
        // The task runs at once and then every 1000 ms on the timer's own thread, even before the
        // popup is shown. The same timer is handed to the dismiss listener further down.
        timer.scheduleAtFixedRate(new StatsUpdateTask(z, participant, in, context, lLay, imgCge, lay), 0, 1000);

        popupWindow.setContentView(callStatsView);
        popupWindow.setFocusable(true);
        popupWindow.setWidth(CallUtils.dpToPx(270, context));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.linearlayout_style));

        TimerCancelListener dismissListener = new TimerCancelListener(timer,1);
        popupWindow.setOnDismissListener(dismissListener);

        return popupWindow;
    }

    // Scores call quality from packet loss, jitter and round-trip time
    public static int computeQualityScore(JSONObject jsonObject) {

        double lossPercentage = 0;
        double lossScore = 0;
        double lossWeight = 50;
        double maxLoss = 50.0;

        int rtt = 0;
        int rttScore = 0;
        int rttWeight = 25;
        double maxRtt = 25.0;

        double jitter = 0;
        double jitterScore = 0;
        double jitterWeight = 25;
        double maxJitter = 25.0;

        try {
            // Loss stays 0 unless both counts are present and non-zero, which avoids a zero
            // divisor. For example, 10 lost of 100 gives 0.1 × 50 = 5.
            if (jsonObject.has("packetsLost") &&
                    jsonObject.has("totalPackets") &&
                    jsonObject.getInt("packetsLost") != 0 &&
                    jsonObject.getInt("totalPackets") != 0)
            {
                lossPercentage = jsonObject.getDouble("packetsLost") / jsonObject.getDouble("totalPackets");
            }

            lossScore = (lossPercentage * lossWeight);
            lossScore = lossScore > maxLoss ? maxLoss : lossScore;

            if(jsonObject.has("rtt")) {
                rtt = jsonObject.getInt("rtt");
            }
            // Integer division: an rtt under 300 adds 0, and 300 or more adds 25 after the cap.
            rttScore = rtt / 300 * rttWeight;
            rttScore = rttScore > maxRtt ? (int)maxRtt : rttScore;

            if(jsonObject.has("jitter")) {
                jitter = jsonObject.getDouble("jitter");
            }
            jitterScore = (jitter / 30.0 * jitterWeight);
            jitterScore = jitterScore > maxJitter ? maxJitter : jitterScore;

        } catch (JSONException exception) {
            // On a JSON error, the parts not yet computed stay 0 and a score is still returned.
            exception.printStackTrace();
        }

        int totalScore = (int) ((int) (100 - lossScore) - jitterScore);

        // Example: loss 5, jitter 15 (12.5) and rtt 150 (0) give (int)(95 − 12.5) = 82, then 82 /
        // 10 = 8. Non-negative inputs keep the result between 0 and 10.
        return (totalScore - rttScore) / 10;
    }

    public static void setTextOnUiThread(TextView v, String m, Context ct) {
        ((Activity)ct).runOnUiThread(new QualityChangeRunnable(25, v, m));
    }

    public static void showProgressDialog(View view) {

        // Disabling the tree first means input behind the dialog is ignored until
        // dismissProgressDialog re-enables it.
        setEnabledRecursive(view, false);

        progressDialog = new Dialog(view.getContext(), R.style.ProgressDialogStyle_meet);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.joinmeeting_progress_layout_meet);

        WindowManager.LayoutParams en = progressDialog.getWindow().getAttributes();
        en.gravity = Gravity.CENTER;
        en.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        en.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        progressDialog.getWindow().setWindowAnimations(R.style.DialogNoAnimation_meet);

        // Back presses and outside touches cannot close the dialog; only dismissProgressDialog
        // does.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        if(progressDialog != null) {
            if(!progressDialog.isShowing())
                progressDialog.show();
        }

    }

    public static void dismissProgressDialog(View view1) {
        if(progressDialog != null) {
            progressDialog.dismiss();
            progressDialog.cancel();
            progressDialog = null;
        }
        // This runs even when no dialog was up.
        setEnabledRecursive(view1, true);
    }

    public static void setEnabledRecursive(View view, boolean enable) {
        view.setEnabled(enable);

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                setEnabledRecursive(child, enable);
            }
        }
    }

    public static boolean isNullOrEmpty(String text) {
        // The literal text "null" counts as empty too.
        return "null".equals(text) || "".equals(text) || (text == null);
    }
}
