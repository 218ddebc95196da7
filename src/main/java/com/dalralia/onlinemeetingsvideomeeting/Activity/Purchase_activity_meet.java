/*
 * Runs the subscription screen: it draws an immersive full-screen layout, wires every control to
 * PurchaseClickListener with a per-control mode code, and shows cached prices or asks the billing
 * client for them. The static currentInstance is set in onCreate and cleared in onDestroy, so
 * other code can reach the live screen. onResume queries "subs" purchases while
 * shouldQueryOnResume is true. verifyPurchase turns that flag off, may send an
 * acknowledgement-style request, then always sends a second token request. onDestroy tears down
 * the billing connection and marks the client state as 3.
 */
package com.dalralia.onlinemeetingsvideomeeting.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.facebook.login.OooOO0o;
import com.google.android.gms.internal.play_billing.zzb;
import com.dalralia.onlinemeetingsvideomeeting.AnalyticsLogger;
import com.dalralia.onlinemeetingsvideomeeting.BaseActivity;
import com.dalralia.onlinemeetingsvideomeeting.BillingEventFactory;
import com.dalralia.onlinemeetingsvideomeeting.BillingFlowParamsBuilder;
import com.dalralia.onlinemeetingsvideomeeting.BillingResultConstants;
import com.dalralia.onlinemeetingsvideomeeting.BillingServiceConnection;
import com.dalralia.onlinemeetingsvideomeeting.BuyIntentFallbackCallable;
import com.dalralia.onlinemeetingsvideomeeting.ConnectCallback;
import com.dalralia.onlinemeetingsvideomeeting.ConnectionReleaser;
import com.dalralia.onlinemeetingsvideomeeting.DeviceChangeListener;
import com.dalralia.onlinemeetingsvideomeeting.DialogDismissListener;
import com.dalralia.onlinemeetingsvideomeeting.FontRequestInfo;
import com.dalralia.onlinemeetingsvideomeeting.LocaleContextWrapper;
import com.dalralia.onlinemeetingsvideomeeting.MainApplication;
import com.dalralia.onlinemeetingsvideomeeting.MeetingHelper2;
import com.dalralia.onlinemeetingsvideomeeting.PostRunnable;
import com.dalralia.onlinemeetingsvideomeeting.PurchaseClickListener;
import com.dalralia.onlinemeetingsvideomeeting.PurchaseResultListener;
import com.dalralia.onlinemeetingsvideomeeting.PurchaseViewUpdater;
import com.dalralia.onlinemeetingsvideomeeting.R;
import com.dalralia.onlinemeetingsvideomeeting.RequestHolder;
import com.dalralia.onlinemeetingsvideomeeting.SessionTracker;
import com.dalralia.onlinemeetingsvideomeeting.TaskRunnable2;
import com.dalralia.onlinemeetingsvideomeeting.TypeFactory;
import com.dalralia.onlinemeetingsvideomeeting.VideoRequest;
import com.dalralia.onlinemeetingsvideomeeting.o0Oo0O0O;
import com.dalralia.onlinemeetingsvideomeeting.o0oOooO0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Purchase_activity_meet extends BaseActivity {
    public TextView startFreeButton;

    /**
     * Cleared in onDestroy only when it still points at the instance being destroyed, so an older
     * screen's teardown cannot null out a newer one.
     */
    public static Purchase_activity_meet currentInstance = null;

    public ImageView skipButton;
    public RelativeLayout yearlyLayout, monthlyLayout, weeklyLayout;
    public TextView restoreText, termsText;
    public TextView weekMoney, monthMoney, yearMoney, yearWeekText, monthWeekText, weekText;

    public RelativeLayout contentLayout;
    public LinearLayout yearBottomLayout, monthBottomLayout, weekBottomLayout;
    public TextView yearBottomText, monthBottomText, weekBottomText, privacyPolicyLink, privacyPolicyLinkTwo;
    /**
     * Both flags are read from intent extras in onCreate and reset to false once they have chosen
     * the skip button's listener mode.
     */
    public boolean isFromSettingSkip = false;
    public boolean isFromSettingBack = false;
    public LinearLayout placeholderLayout;
    public View placeholderView;
    public Handler handler;
    /**
     * Product ids for the three plans, listed in week, month, year order.
     */
    public static final List subscriptionSkus = Arrays.asList("oneweek_new", "monthly_new", "yearly_new");


    public RelativeLayout bottomContainer;
    public Dialog loadingDialog;
    public final ArrayList items = new ArrayList<>();
    public o0Oo0O0O billingClient;
    public int billingState = 2;
    /**
     * True from onCreate until verifyPurchase starts, so onResume stops re-querying subscriptions
     * once a purchase has been handled.
     */
    public boolean shouldQueryOnResume = true;

    /**
     * Wrapping here, before any view is inflated, makes every resource lookup in this screen go
     * through LocaleContextWrapper.
     */
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }


    @Override
    public void onBackPressed() {
        // Back does nothing until the skip button is visible, so the screen cannot be left by back
        // before then.
        if (skipButton.getVisibility() == ViewGroup.VISIBLE) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            Bundle bundle = new Bundle();
            MainApplication.analytics.logEvent(bundle, "purchase__onback");
            // Finishing after starting MainActivity removes this screen from the back stack.
            this.finish();
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assigned before the early return below, so it is set even when the screen only redirects
        // to the splash screen.
        currentInstance=this;
        int getat=getIntent().getIntExtra("meteingvelue",0);
        // An extra of 20 starts SplashActivity and returns before setContentView, so no views or
        // billing client are created; onDestroy's null check on billingClient covers this path.
        if (getat==20){
            Intent intent=new Intent(this, SplashActivity.class);
            startActivity(intent);
            return;
        }

        setContentView(R.layout.activity_purchase);
        View decorView = getWindow().getDecorView();
        //this will triger the immersive full screen mode.
        int er = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        // Only applied once here; onWindowFocusChanged puts the same flags back each time focus
        // returns, since the system can clear the hide-navigation flags.
        decorView.setSystemUiVisibility(er);

        startFreeButton =findViewById(R.id.btn_start_free);
        skipButton = findViewById(R.id.skip_button);
        weeklyLayout = findViewById(R.id.weekly);
        monthlyLayout = findViewById(R.id.monthly);
        yearlyLayout = findViewById(R.id.yearly);
        termsText = findViewById(R.id.terms_text);
        restoreText = findViewById(R.id.restore_txt);
        weekMoney = findViewById(R.id.week_money);
        monthMoney = findViewById(R.id.month_money);
        yearMoney = findViewById(R.id.year_money);
        contentLayout = findViewById(R.id.linnnmm);
        yearWeekText = findViewById(R.id.yearweek);
        monthWeekText = findViewById(R.id.monthweek);
        weekText = findViewById(R.id.week_text);
        yearBottomLayout = findViewById(R.id.bottomyare);
        yearBottomText = findViewById(R.id.bottomyaret);
        monthBottomLayout = findViewById(R.id.bottommonth);
        monthBottomText = findViewById(R.id.bottomomnthte);
        weekBottomLayout = findViewById(R.id.bottomweek);
        weekBottomText = findViewById(R.id.bottomweekt);
        privacyPolicyLinkTwo = findViewById(R.id.pppolicy2);
        privacyPolicyLink = findViewById(R.id.pppolicy);
        
        handler = new Handler();

        Intent getData = getIntent();
        isFromSettingSkip = getData.getBooleanExtra("isfromsetting", false);
        // This read replaces the previous one, so isFromSettingSkip ends up holding the
        // "isfromsetting22" extra.
        isFromSettingSkip = getData.getBooleanExtra("isfromsetting22", false);
        isFromSettingBack= getData.getBooleanExtra("isfromsetting33", false);
        MainApplication.isPurchase = MeetingHelper2.instance.getBoolean(this, "IS_PURCHASE_Meet");
        // The skip case is checked first, so if both flags are set the button uses mode 2, not
        // mode 3. Either way the button appears at once; otherwise a PurchaseViewUpdater in mode 1
        // is posted to run after 3000 ms.
        if (isFromSettingSkip) {
            skipButton.setVisibility(View.VISIBLE);

            skipButton.setOnClickListener(new PurchaseClickListener(this,2));
            isFromSettingSkip = false;
        } else if (isFromSettingBack) {

            skipButton.setVisibility(View.VISIBLE);

            skipButton.setOnClickListener(new PurchaseClickListener(this,3));
            isFromSettingBack=false;
        } else {

            new Handler().postDelayed(new PurchaseViewUpdater(this,1), 3000);

        }

        privacyPolicyLinkTwo.setOnClickListener(new PurchaseClickListener(this,4));
        privacyPolicyLink.setOnClickListener(new PurchaseClickListener(this,5));

        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        // getIdentifier returns 0 when the resource is missing, which gives a top margin of 0.
        // Otherwise the content is pushed down by the status bar height, because the layout flags
        // above let it draw under the bars.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = (resourceId > 0) ? getResources().getDimensionPixelSize(resourceId) : 0;
        param.setMargins(0, statusBarHeight, 0, 0);
        contentLayout.setLayoutParams(param);


        BillingFlowParamsBuilder builder = new BillingFlowParamsBuilder();
        PurchaseResultListener listener = new PurchaseResultListener(this,1);

        // Purchase updates go to this mode-1 listener, which is separate from the mode-0 listener
        // that onResume passes with each query.
        billingClient = new o0Oo0O0O(builder, this, listener);


        // Cached prices are read by index as month at 0, week at 1 and year at 2, so a non-empty
        // list must hold at least three entries in that order.
        if (MainApplication.pending.size() > 0) {
            weekMoney.setText("" + MainApplication.pending.get(1));
            monthMoney.setText("" + MainApplication.pending.get(0));
            yearMoney.setText("" + MainApplication.pending.get(2));

        } else {
            // With nothing cached, the billing client is asked instead and a DeviceChangeListener
            // in mode 13 receives the answer.
            billingClient.OooO0Oo(new DeviceChangeListener(this,13));
        }

        // The int passed to each PurchaseClickListener picks the action: 6, 7 and 8 are the week,
        // month and year rows, 0 is restore, 1 is start-free, and 4 and 5 are the two privacy
        // links.
        weeklyLayout.setOnClickListener(new PurchaseClickListener(this,6));
        monthlyLayout.setOnClickListener(new PurchaseClickListener(this,7));
        yearlyLayout.setOnClickListener(new PurchaseClickListener(this,8));

        termsText.setOnClickListener(new DialogDismissListener(9));

        restoreText.setOnClickListener(new PurchaseClickListener(this,0));
        startFreeButton.setOnClickListener(new PurchaseClickListener(this,1));
        shouldQueryOnResume= true;
        AnalyticsLogger.logStep(MainApplication.analytics, "new_purchase_oncreate");

    }


    @Override
    protected void onDestroy() {
        if (currentInstance == this) {
            currentInstance = null;
        }
        if (billingClient != null) {
            // A billing event of code 12 is recorded before any part of the connection is
            // released.
            billingClient.OooOO0(BillingEventFactory.createSimple(12));
            try {
                // Both helpers are released with the context they store, not with this activity.
                if (billingClient.OooO0Oo != null) {
                    TypeFactory helper = billingClient.OooO0Oo;
                    ((ConnectionReleaser) helper.firstHelper).release((Context) helper.context);
                    ((ConnectionReleaser) helper.secondHelper).release((Context) helper.context);
                }
                if (billingClient.OooO0oo != null) {
                    BillingServiceConnection connection = billingClient.OooO0oo;
                    // The listener is dropped and released is set inside the connection's own
                    // lock, so other threads that take that lock see both changes together.
                    synchronized (connection.lock) {
                        connection.listener = null;
                        connection.released = true;
                    }
                }
                // Unbinding needs both the connection and OooO0oO to be present. The connection is
                // then nulled so it is never unbound twice.
                if (billingClient.OooO0oo != null && billingClient.OooO0oO != null) {
                    zzb.zzj("BillingClient", "Unbinding from service.");
                    billingClient.OooO0o0.unbindService(billingClient.OooO0oo);
                    billingClient.OooO0oo = null;
                }
                billingClient.OooO0oO = null;
                if (billingClient.OooOo0O != null) {
                    // shutdownNow stops the executor's queued tasks and interrupts running ones;
                    // the field is nulled so a later teardown skips it.
                    billingClient.OooOo0O.shutdownNow();
                    billingClient.OooOo0O = null;
                }
            } catch (Exception e) {
                zzb.zzl("BillingClient", "There was an exception while ending connection!", e);
            } finally {
                // Runs whether or not teardown succeeded, so the client always ends in state 3.
                billingClient.OooO00o = 3;
            }
        }

        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (shouldQueryOnResume && billingClient!=null) {
            VideoRequest request = new VideoRequest();
            // Only subscription purchases are queried. The answer goes to PurchaseResultListener
            // in mode 0.
            request.value = "subs";
            billingClient.OooO0OO(request.buildProduct(), new PurchaseResultListener(this,0));
        }

        // A new SessionTracker is started on every resume, including the first.
        new SessionTracker(this).start();


    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void verifyPurchase(Purchase purchase) {
        String token;
        shouldQueryOnResume= false;
        AnalyticsLogger.logStep(MainApplication.analytics, "purchase_verifySubPurchase");
        // A missing purchaseState counts as 1. For example, purchaseState 4 gives state 2 and
        // skips the first request, while 0 or 1 gives state 1.
        int state = purchase.OooO0OO.optInt("purchaseState", 1) != 4 ? 1 : 2;
        // A missing "acknowledged" field defaults to true, so the first request is sent only when
        // the field is present and false.
        if (state == 1 && !purchase.OooO0OO.optBoolean("acknowledged", true)) {
            token = purchase.getPurchaseToken();
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            FontRequestInfo build = new FontRequestInfo(1,false);
            build.purchaseToken = token;
            o0Oo0O0O billingclient = billingClient;
            OooOO0o listener = new OooOO0o(13, this, purchase);

            // Each failing check records an event with type 3 and a check-specific code (2, 26, 27
            // or 25) and reports the same result to the OooOO0o listener. The checks stop at the
            // first failure.
            if (!billingclient.OooO00o()) {
                o0oOooO0 result = BillingResultConstants.SERVICE_DISCONNECTED;
                billingclient.OooO(BillingEventFactory.create(2, 3, result));
                listener.OooO0Oo(result);
            } else if (TextUtils.isEmpty((String) build.purchaseToken)) {
                zzb.zzk("BillingClient", "Please provide a valid purchase token.");
                o0oOooO0 result = BillingResultConstants.INVALID_PURCHASE_TOKEN;
                billingclient.OooO(BillingEventFactory.create(26, 3, result));
                listener.OooO0Oo(result);
            } else if (!billingclient.OooOO0o) {
                o0oOooO0 result = BillingResultConstants.FEATURE_NOT_SUPPORTED;
                billingclient.OooO(BillingEventFactory.create(27, 3, result));
                listener.OooO0Oo(result);
            } else if(billingclient.OooO0oo(
                    new BuyIntentFallbackCallable(billingclient, build, listener,4), 30000L, new TaskRunnable2(1, billingclient, listener), billingclient.OooO0o0())==null){
                o0oOooO0 result = billingclient.OooO0oO();
                billingclient.OooO(BillingEventFactory.create(25, 3, result));
                listener.OooO0Oo(result);
            }
        }

        // This second request runs for every purchase, whatever the state and acknowledged checks
        // above decided. The token is read again and checked for null on its own.
        token = purchase.getPurchaseToken();
        if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        // Failures here are only recorded as events with type 4. Unlike the first request, the
        // RequestHolder listener is not called on those paths.
        ConnectCallback build = new ConnectCallback();
        build.target = token;
        RequestHolder listener = new RequestHolder(8);

        o0Oo0O0O billingclient = billingClient;
        if (!billingclient.OooO00o()) {
            o0oOooO0 result = BillingResultConstants.SERVICE_DISCONNECTED;
            billingclient.OooO(BillingEventFactory.create(2, 4, result));
        } else if(billingclient.OooO0oo(new BuyIntentFallbackCallable(billingclient, build, listener,0), 30000L, new PostRunnable(billingclient,listener,build,8,false), billingclient.OooO0o0())==null){
            o0oOooO0 result = billingclient.OooO0oO();
            billingclient.OooO(BillingEventFactory.create(25, 4, result));
        }
    }


}
