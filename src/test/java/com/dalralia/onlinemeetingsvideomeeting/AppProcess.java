package com.dalralia.onlinemeetingsvideomeeting;

import com.android.vending.billing.InAppBillingService;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Create_Activity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.HelpActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.JoinActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.LanguageActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MultyCallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Purchase_activity_meet;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Share_Cord_Activity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.ThankYouActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.UninstallActivity;

import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric gives each test a new Application but keeps the app's static fields; this clears the
 * process-wide caches the app keeps, as a new process would start without them.
 */
final class AppProcess {
    static void reset() {
        MeetingHelper2.secondaryInstance.target = null;
        MeetingHelper2.secondaryInstance.extra = null;
        // The billing store's purchases and the cached prices.
        InAppBillingService.clearPurchasesForTest();
        MainApplication.pending.clear();
        // Screens an earlier test left open; the re-open notification and Splash look at them.
        OnlyOneCallActivity.activeInstance = null;
        MultyCallActivity.instance = null;
        Create_Activity.instance = null;
        ThankYouActivity.instance = null;
        HelpActivity.instance = null;
        JoinActivity.instance = null;
        LanguageActivity.instance = null;
        MainActivity.instance = null;
        Purchase_activity_meet.currentInstance = null;
        Share_Cord_Activity.instance = null;
        UninstallActivity.instance = null;
        MainActivity.rateDialogShown = false;
        // The language store and consent helper onCreate built over an earlier test's application.
        LanguageStore.instance.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("language", 0);
        LanguageStore.instance.preferencesEditor = LanguageStore.instance.preferences.edit();
        ConsentHelper.instance = null;
        // Meetings of earlier tests.
        AppGlobals.analytics = null;
        AppGlobals.pendingCallbacks.clear();
    }
}
