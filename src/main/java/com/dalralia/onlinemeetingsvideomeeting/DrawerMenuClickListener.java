/*
 * Handles clicks from MainActivity's drawer, star buttons, exitDialog and permissionDialog in one
 * listener, with the action code given at construction choosing the effect. Drawer items close the
 * drawer first, then open a store page, share the app, open a website, reach the purchase or
 * subscription pages, or move to another screen, often finishing MainActivity. Star buttons store
 * a rating from 1 to 5 in activity.ratingValue and redraw the five stars, and the submit actions
 * read that value. Exit actions set exitRequested, post a DelayedActionTask and call
 * finishAffinity to close every activity of the task.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.dalralia.onlinemeetingsvideomeeting.Activity.Create_Activity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.JoinActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.LanguageActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Purchase_activity_meet;

public final class DrawerMenuClickListener implements View.OnClickListener {
    /**
     * Any code above 28 or below 0 falls to the default branch, which closes the drawer and posts
     * a delayed DispatchRunnable.
     */
    public final int action;
    public final MainActivity activity;
    public DrawerMenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.drawerLayout.closeDrawers();
                return;
            case 1:
                activity.drawerLayout.closeDrawers();
                // The store page is built from the running package name, so it follows whatever
                // application id is installed.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                activity.startActivity(intent);
                return;
            case 2:
                activity.drawerLayout.closeDrawers();
                // The flag is set before the activity finishes; because it is static, it outlives
                // this instance.
                MainActivity.rateDialogShown = true;
                activity.startActivity(new Intent(activity, LanguageActivity.class));
                activity.finish();
                return;
            case 3:
                activity.drawerLayout.closeDrawers();
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("text/plain");
                intent2.putExtra("android.intent.extra.SUBJECT", activity.getResources().getString(R.string.app_name));
                // The message is the Better_ string, a newline, the store page prefix with this
                // package name, and a blank line, joined through NullChecks.appendPair.
                intent2.putExtra("android.intent.extra.TEXT", (NullChecks.appendPair(activity.getResources().getString(R.string.Better_) + "\n", "https://play.google.com/store/apps/details?id=").append(activity.getPackageName())).append("\n\n").toString());
                activity.startActivity(intent2);
                return;
            case 4:
                activity.drawerLayout.closeDrawers();
                Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("https://studio.example/home"));
                // The named browser package is tried first. If it is missing, startActivity throws
                // ActivityNotFoundException and the catch retries with no package. If no app can
                // view the link at all, the second call throws and the exception leaves onClick.
                intent3.setPackage("com.android.chrome");
                // FLAG_ACTIVITY_NEW_TASK
                intent3.addFlags(268435456);
                try {
                    activity.startActivity(intent3);
                    return;
                } catch (ActivityNotFoundException e) {
                    // Chrome missing: let any browser handle it
                    intent3.setPackage(null);
                    activity.startActivity(intent3);
                    return;
                }
            case 5:
                // The dialog is dismissed before asking. POST_NOTIFICATIONS is requested only when
                // the check returns nonzero, which for Android's permission check means not
                // granted, and request code 105 comes back with the result.
                MainActivity.permissionDialog.dismiss();
                activity.getClass();
                if (SelfPermissionHelper.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != 0) {
                    PermissionRequester2.requestPermissions(activity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 105);
                    return;
                }
                return;
            case 6:
                // Cases 6, 7 and 16 differ only in the DelayedActionTask code (3, 4 and 5) and in
                // whether exiting is reset before or after finishAffinity. new Handler() binds to
                // the clicking thread's looper, and the 250 ms delay means the task runs after
                // onClick has already called finishAffinity.
                activity.exitRequested = true;
                activity.exitDialog.dismiss();
                new Handler().postDelayed(new DelayedActionTask(3), 250L);
                activity.finishAffinity();
                MainActivity.exiting = false;
                return;
            case 7:
                activity.exitRequested = true;
                activity.exitDialog.dismiss();
                new Handler().postDelayed(new DelayedActionTask(4), 250L);
                MainActivity.exiting = false;
                activity.finishAffinity();
                return;
            case 8:
                // Cases 8 to 12 and 17 to 21 are two identical sets of star buttons. Case n sets
                // ratingValue to its star count and fills that many stars with ic_star_s, leaving
                // the rest ic_star_d; for example, case 10 gives 3 filled stars and 2 empty.
                activity.ratingValue = 1;
                activity.star1.setImageResource(R.drawable.ic_star_s);
                activity.star2.setImageResource(R.drawable.ic_star_d);
                activity.star3.setImageResource(R.drawable.ic_star_d);
                activity.star4.setImageResource(R.drawable.ic_star_d);
                activity.star5.setImageResource(R.drawable.ic_star_d);
                return;
            case 9:
                activity.ratingValue = 2;
                activity.star1.setImageResource(R.drawable.ic_star_s);
                activity.star2.setImageResource(R.drawable.ic_star_s);
                activity.star3.setImageResource(R.drawable.ic_star_d);
                activity.star4.setImageResource(R.drawable.ic_star_d);
                activity.star5.setImageResource(R.drawable.ic_star_d);
                return;
            case 10:
                activity.ratingValue = 3;
                activity.star1.setImageResource(R.drawable.ic_star_s);
                activity.star2.setImageResource(R.drawable.ic_star_s);
                activity.star3.setImageResource(R.drawable.ic_star_s);
                activity.star4.setImageResource(R.drawable.ic_star_d);
                activity.star5.setImageResource(R.drawable.ic_star_d);
                return;
            case 11:
                activity.ratingValue = 4;
                activity.star1.setImageResource(R.drawable.ic_star_s);
                activity.star2.setImageResource(R.drawable.ic_star_s);
                activity.star3.setImageResource(R.drawable.ic_star_s);
                activity.star4.setImageResource(R.drawable.ic_star_s);
                activity.star5.setImageResource(R.drawable.ic_star_d);
                return;
            case 12:
                activity.ratingValue = 5;
                activity.star1.setImageResource(R.drawable.ic_star_s);
                activity.star2.setImageResource(R.drawable.ic_star_s);
                activity.star3.setImageResource(R.drawable.ic_star_s);
                activity.star4.setImageResource(R.drawable.ic_star_s);
                activity.star5.setImageResource(R.drawable.ic_star_s);
                return;
            case 13:
                // Cases 13 and 25 open the join or create screen and finish MainActivity, so Back
                // does not return to it.
                activity.startActivity(new Intent(activity, JoinActivity.class));
                activity.finish();
                return;
            case 14:
                activity.exitDialog.dismiss();
                return;
            case 15:
                // Only a rating from 1 to 5 shows the toast_rate toast, opens the store page and
                // closes exitDialog; a value such as 0 does nothing visible. Either way
                // ratingValue is then reset to 4, so a later submit with no star tap counts as 4
                // and passes the check.
                int i = activity.ratingValue;
                if (i >= 1 && i <= 5) {
                    ToastFactory.createToast(activity, activity.getResources().getString(R.string.toast_rate)).show();
                    Intent intent4 = new Intent("android.intent.action.VIEW");
                    intent4.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                    activity.startActivity(intent4);
                    activity.exitDialog.dismiss();
                }
                activity.ratingValue = 4;
                return;
            case 16:
                activity.exitRequested = true;
                activity.exitDialog.dismiss();
                new Handler().postDelayed(new DelayedActionTask(5), 250L);
                MainActivity.exiting = false;
                activity.finishAffinity();
                return;
            case 17:
                activity.ratingValue = 1;
                activity.star1.setImageResource(R.drawable.ic_star_s);
                activity.star2.setImageResource(R.drawable.ic_star_d);
                activity.star3.setImageResource(R.drawable.ic_star_d);
                activity.star4.setImageResource(R.drawable.ic_star_d);
                activity.star5.setImageResource(R.drawable.ic_star_d);
                return;
            case 18:
                activity.ratingValue = 2;
                activity.star1.setImageResource(R.drawable.ic_star_s);
                activity.star2.setImageResource(R.drawable.ic_star_s);
                activity.star3.setImageResource(R.drawable.ic_star_d);
                activity.star4.setImageResource(R.drawable.ic_star_d);
                activity.star5.setImageResource(R.drawable.ic_star_d);
                return;
            case 19:
                activity.ratingValue = 3;
                activity.star1.setImageResource(R.drawable.ic_star_s);
                activity.star2.setImageResource(R.drawable.ic_star_s);
                activity.star3.setImageResource(R.drawable.ic_star_s);
                activity.star4.setImageResource(R.drawable.ic_star_d);
                activity.star5.setImageResource(R.drawable.ic_star_d);
                return;
            case 20:
                activity.ratingValue = 4;
                activity.star1.setImageResource(R.drawable.ic_star_s);
                activity.star2.setImageResource(R.drawable.ic_star_s);
                activity.star3.setImageResource(R.drawable.ic_star_s);
                activity.star4.setImageResource(R.drawable.ic_star_s);
                activity.star5.setImageResource(R.drawable.ic_star_d);
                return;
            case 21:
                activity.ratingValue = 5;
                activity.star1.setImageResource(R.drawable.ic_star_s);
                activity.star2.setImageResource(R.drawable.ic_star_s);
                activity.star3.setImageResource(R.drawable.ic_star_s);
                activity.star4.setImageResource(R.drawable.ic_star_s);
                activity.star5.setImageResource(R.drawable.ic_star_s);
                return;
            case 22:
                activity.exitDialog.dismiss();
                return;
            case 23:
                // Same logic as case 15, for the second set of star buttons.
                int i2 = activity.ratingValue;
                if (i2 >= 1 && i2 <= 5) {
                    ToastFactory.createToast(activity, activity.getResources().getString(R.string.toast_rate)).show();
                    Intent intent5 = new Intent("android.intent.action.VIEW");
                    intent5.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                    activity.startActivity(intent5);
                    activity.exitDialog.dismiss();
                }
                activity.ratingValue = 4;
                return;
            case 24:
                // Cases 24 and 27 both open the purchase screen with isfromsetting22 set to true
                // and finish MainActivity; only case 27 closes the drawer first.
                Intent intent6 = new Intent(activity, Purchase_activity_meet.class);
                boolean exiting = MainActivity.exiting;
                intent6.putExtra("isfromsetting22", true);
                activity.startActivity(intent6);
                activity.finish();
                return;
            case 25:
                activity.startActivity(new Intent(activity, Create_Activity.class));
                activity.finish();
                return;
            case 26:
                // Open the drawer at Gravity.START
                DrawerLayout drawerLayout = activity.drawerLayout;
                drawerLayout.openDrawer(8388611);
                return;
            case 27:
                activity.drawerLayout.closeDrawers();
                Intent intent7 = new Intent(activity, Purchase_activity_meet.class);
                intent7.putExtra("isfromsetting22", true);
                boolean exiting2 = MainActivity.exiting;
                activity.startActivity(intent7);
                activity.finish();
                return;
            case 28:
                activity.drawerLayout.closeDrawers();
                Intent intent8 = new Intent("android.intent.action.VIEW");
                intent8.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
                // Started for result with request code 1, so the reply returns to MainActivity's
                // result handler under that code.
                activity.startActivityForResult(intent8, 1);
                return;
            default:
                activity.drawerLayout.closeDrawers();
                // The drawer closes at once, and the DispatchRunnable, given this listener and
                // code 18, runs 400 ms later on the current thread's looper.
                new Handler().postDelayed(new DispatchRunnable(this, 18), 400L);
                return;
        }
    }
}
