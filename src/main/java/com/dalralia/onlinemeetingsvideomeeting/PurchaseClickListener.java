/*
 * Handles clicks on the purchase screen; one class serves many buttons, and the action code fixed
 * at construction picks the branch in onClick. Codes 0 and 1 go through the activity's billing
 * client to restore purchases or start the trial, 2 and 3 leave the screen, 4 and 5 open a web
 * page, and 6, 7 and any other value select the weekly, monthly or yearly plan. Each branch works
 * by writing fields of the Purchase_activity_meet it holds, so that activity keeps the resulting
 * client, dialog, views and plan state.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Purchase_activity_meet;

public final class PurchaseClickListener implements View.OnClickListener {
   /**
    * Branch selector: 0 to 7 have their own cases, and any other value, negative or above 7, falls
    * to the yearly-plan default.
    */
   public final int action;
   public final Purchase_activity_meet activity;

   public PurchaseClickListener(Purchase_activity_meet purchaseActivityMeet, int action) {
      this.action = action;
      this.activity = purchaseActivityMeet;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      Purchase_activity_meet purchaseActivityMeet = this.activity;
      switch(action) {
      // Restore purchases: show the restore dialog and query the billing client
      case 0:
         MainApplication.analytics.logEvent(new Bundle(), "purchase_restorePurchases");
         // A new client replaces whatever billingClient held, so later trial clicks in case 1 use
         // this instance.
         purchaseActivityMeet.billingClient = new o0Oo0O0O(new BillingFlowParamsBuilder(), purchaseActivityMeet, new Base45Codec());
         // The dialog and its views are stored on the activity rather than in locals, so other
         // code holding the activity can reach them after this method returns.
         purchaseActivityMeet.loadingDialog = new Dialog(purchaseActivityMeet, R.style.BottomSheetDialogTheme);
         purchaseActivityMeet.placeholderView = purchaseActivityMeet.getLayoutInflater().inflate(R.layout.nor_restore, null);
         purchaseActivityMeet.loadingDialog.setContentView(purchaseActivityMeet.placeholderView);
         purchaseActivityMeet.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
         purchaseActivityMeet.loadingDialog.getWindow().setLayout(-1, -2);
         purchaseActivityMeet.loadingDialog.getWindow().setGravity(17);
         purchaseActivityMeet.loadingDialog.setCancelable(true);
         purchaseActivityMeet.loadingDialog.setCanceledOnTouchOutside(true);
         // Looked up in the freshly inflated view, so these fields point at this dialog's layout;
         // the next restore click inflates again and overwrites them.
         purchaseActivityMeet.bottomContainer = (RelativeLayout)purchaseActivityMeet.placeholderView.findViewById(R.id.progressbar_rel);
         purchaseActivityMeet.placeholderLayout = (LinearLayout)purchaseActivityMeet.placeholderView.findViewById(R.id.no_purchase);
         ((TextView)purchaseActivityMeet.placeholderView.findViewById(R.id.ok_btn)).setOnClickListener(new com.facebook.internal.Oooo0o(purchaseActivityMeet, 5));
         // Shown before the billing call, so the dialog is already on screen while the client
         // works.
         purchaseActivityMeet.loadingDialog.show();
         // Read into a local so the holder and the call both receive the client created above.
         BillingClientImpl client = purchaseActivityMeet.billingClient;
         client.OooO0Oo(new TaggedHolder(purchaseActivityMeet, client, 23, false));
         return;
      // Start the trial purchase
      case 1:
         AnalyticsLogger.logEvent(MainApplication.analytics, "press_start_trial");
         // This branch creates no client, so billingClient must already be set on the activity
         // before a trial click.
         purchaseActivityMeet.billingClient.OooO0Oo(new FontRequestInfo(purchaseActivityMeet, 13));
         return;
      // Continue to the main screen
      case 2:
         purchaseActivityMeet.startActivity(new Intent(purchaseActivityMeet, MainActivity.class));
         purchaseActivityMeet.overridePendingTransition(17432576, 17432577);
         // Finishing after starting MainActivity removes the purchase screen from the back stack,
         // so Back from the main screen does not return here.
         purchaseActivityMeet.finish();
         return;
      // Back
      case 3:
         AnalyticsLogger.logEvent(MainApplication.analytics, "purchase__onback");
         // Back only logs and closes the screen; it starts no other activity.
         purchaseActivityMeet.finish();
         return;
      // Open the web page, preferring Chrome and falling back to any browser
      case 4:
         Uri webpage = Uri.parse("https://developer.example/home");
         Intent viewIntent = new Intent("android.intent.action.VIEW", webpage);
         // Pinning the package makes the first attempt open Chrome alone; if Chrome is absent,
         // startActivity throws ActivityNotFoundException and the retry below runs.
         viewIntent.setPackage("com.android.chrome");
         viewIntent.addFlags(268435456);

         try {
            purchaseActivityMeet.startActivity(viewIntent);
         } catch (ActivityNotFoundException e) {
            // Clearing the package lets the system choose any app that handles the link.
            viewIntent.setPackage(null);
            purchaseActivityMeet.startActivity(viewIntent);
         }
         break;
      // Same link and Chrome-first fallback as case 4; the return after success and the break
      // after the fallback both end onClick, since nothing follows the switch.
      case 5:
         Uri uri = Uri.parse("https://developer.example/home");
         Intent intent = new Intent("android.intent.action.VIEW", uri);
         intent.setPackage("com.android.chrome");
         intent.addFlags(268435456);

         try {
            purchaseActivityMeet.startActivity(intent);
            return;
         } catch (ActivityNotFoundException e) {
            intent.setPackage(null);
            purchaseActivityMeet.startActivity(intent);
         }
         break;
      // Weekly plan selected
      case 6:
         // billingState records the chosen plan: 1 weekly, 0 monthly, 2 yearly across these three
         // branches. The chosen card gets boderclickunselect and its bottom strip
         // boderclickun_bg_b with white text, while the other two revert to the unselected
         // drawables and black text.
         purchaseActivityMeet.billingState = 1;
         purchaseActivityMeet.weeklyLayout.setBackgroundResource(R.drawable.boderclickunselect);
         purchaseActivityMeet.monthlyLayout.setBackgroundResource(R.drawable.boderclickun);
         purchaseActivityMeet.yearlyLayout.setBackgroundResource(R.drawable.boderclickun);
         purchaseActivityMeet.yearBottomLayout.setBackgroundResource(R.drawable.boderclickun_bg);
         purchaseActivityMeet.weekBottomLayout.setBackgroundResource(R.drawable.boderclickun_bg_b);
         purchaseActivityMeet.monthBottomLayout.setBackgroundResource(R.drawable.boderclickun_bg);
         purchaseActivityMeet.yearBottomText.setTextColor(purchaseActivityMeet.getResources().getColor(R.color.black));
         purchaseActivityMeet.yearWeekText.setTextColor(purchaseActivityMeet.getResources().getColor(R.color.black));
         purchaseActivityMeet.monthWeekText.setTextColor(purchaseActivityMeet.getResources().getColor(R.color.black));
         purchaseActivityMeet.monthBottomText.setTextColor(purchaseActivityMeet.getResources().getColor(R.color.black));
         purchaseActivityMeet.weekText.setTextColor(purchaseActivityMeet.getResources().getColor(R.color.white));
         purchaseActivityMeet.weekBottomText.setTextColor(purchaseActivityMeet.getResources().getColor(R.color.white));
         // The plan press is logged only when MainApplication.pending has entries; with an empty
         // list the highlight still changes but no event is sent.
         if (MainApplication.pending.size() > 0) {
            AnalyticsLogger.logEvent(MainApplication.analytics, "press_week_onpurchase");
            return;
         }
         break;
      // Monthly plan selected
      case 7:
         // Same layout as the weekly branch with the roles swapped, so the monthly card and strip
         // take the selected drawables and white text.
         purchaseActivityMeet.billingState = 0;
         purchaseActivityMeet.monthlyLayout.setBackgroundResource(R.drawable.boderclickunselect);
         purchaseActivityMeet.yearlyLayout.setBackgroundResource(R.drawable.boderclickun);
         purchaseActivityMeet.weeklyLayout.setBackgroundResource(R.drawable.boderclickun);
         purchaseActivityMeet.yearBottomLayout.setBackgroundResource(R.drawable.boderclickun_bg);
         purchaseActivityMeet.weekBottomLayout.setBackgroundResource(R.drawable.boderclickun_bg);
         purchaseActivityMeet.monthBottomLayout.setBackgroundResource(R.drawable.boderclickun_bg_b);
         purchaseActivityMeet.yearBottomText.setTextColor(purchaseActivityMeet.getResources().getColor(R.color.black));
         purchaseActivityMeet.yearWeekText.setTextColor(purchaseActivityMeet.getResources().getColor(R.color.black));
         purchaseActivityMeet.monthWeekText.setTextColor(purchaseActivityMeet.getResources().getColor(R.color.white));
         purchaseActivityMeet.monthBottomText.setTextColor(purchaseActivityMeet.getResources().getColor(R.color.white));
         purchaseActivityMeet.weekText.setTextColor(purchaseActivityMeet.getResources().getColor(R.color.black));
         purchaseActivityMeet.weekBottomText.setTextColor(purchaseActivityMeet.getResources().getColor(R.color.black));
         if (MainApplication.pending.size() > 0) {
            AnalyticsLogger.logEvent(MainApplication.analytics, "press_month_onpurchase");
            return;
         }
         break;
      // Yearly plan selected
      default:
         // Also reached by any action code outside 0 to 7, so an unexpected code selects the
         // yearly plan.
         purchaseActivityMeet.billingState = 2;
         purchaseActivityMeet.yearlyLayout.setBackgroundResource(R.drawable.boderclickunselect);
         purchaseActivityMeet.monthlyLayout.setBackgroundResource(R.drawable.boderclickun);
         purchaseActivityMeet.weeklyLayout.setBackgroundResource(R.drawable.boderclickun);
         purchaseActivityMeet.yearBottomLayout.setBackgroundResource(R.drawable.boderclickun_bg_b);
         purchaseActivityMeet.weekBottomLayout.setBackgroundResource(R.drawable.boderclickun_bg);
         purchaseActivityMeet.monthBottomLayout.setBackgroundResource(R.drawable.boderclickun_bg);
         purchaseActivityMeet.yearBottomText.setTextColor(purchaseActivityMeet.getResources().getColor(R.color.white));
         purchaseActivityMeet.yearWeekText.setTextColor(purchaseActivityMeet.getResources().getColor(R.color.white));
         purchaseActivityMeet.monthWeekText.setTextColor(purchaseActivityMeet.getResources().getColor(R.color.black));
         purchaseActivityMeet.monthBottomText.setTextColor(purchaseActivityMeet.getResources().getColor(R.color.black));
         purchaseActivityMeet.weekText.setTextColor(purchaseActivityMeet.getResources().getColor(R.color.black));
         purchaseActivityMeet.weekBottomText.setTextColor(purchaseActivityMeet.getResources().getColor(R.color.black));
         if (MainApplication.pending.size() > 0) {
            AnalyticsLogger.logEvent(MainApplication.analytics, "press_year_onpurchase");
            return;
         }
      }

   }
}
