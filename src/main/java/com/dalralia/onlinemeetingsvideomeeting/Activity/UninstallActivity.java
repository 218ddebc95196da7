/*
 * Shows an uninstall screen with six reason rows, each backed by a selected icon, an unselected
 * icon and a boolean flag, plus uninstall, cancel and back controls and the same ad slot layout as
 * the thank-you screen. All nine clickable views share UninstallClickListener, told apart by codes
 * 0 through 8, and updateUninstallButton restyles the uninstall button from the six itemSelected
 * flags. onCreate sends a "meteingvelue" of 22 to SplashActivity without setting a layout;
 * otherwise it binds views, sizes the spacer and, unless MainApplication.isPurchase is set,
 * chooses between showMoreAppAd and loadNativeAd using MeetingHelper2.yesFlagThree and
 * noFlagEight. Back navigation starts MainActivity and logs an analytics event.
 */
package com.dalralia.onlinemeetingsvideomeeting.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.dalralia.onlinemeetingsvideomeeting.Adds.FirebaseGetData.ConfigManager_Meet;
import com.dalralia.onlinemeetingsvideomeeting.MainApplication;
import com.dalralia.onlinemeetingsvideomeeting.LocaleContextWrapper;
import com.dalralia.onlinemeetingsvideomeeting.MeetingHelper2;
import com.dalralia.onlinemeetingsvideomeeting.R;
import com.dalralia.onlinemeetingsvideomeeting.UninstallMoreAppClickListener;
import com.dalralia.onlinemeetingsvideomeeting.NativeAdViewBinder;
import com.dalralia.onlinemeetingsvideomeeting.UninstallClickListener;
import com.dalralia.onlinemeetingsvideomeeting.BaseActivity;
import com.dalralia.onlinemeetingsvideomeeting.SessionTracker;
import com.dalralia.onlinemeetingsvideomeeting.AnalyticsLogger;
import com.dalralia.onlinemeetingsvideomeeting.AdEventListener;

public class UninstallActivity extends BaseActivity {
    public FrameLayout adPlaceholder;
    public LinearLayout uninstallButton,cancelButton;

    public RelativeLayout callCrashLayout,unableJoinLayout,unableSendLayout,videoBrokenLayout,manyAdsLayout,moreSuitableLayout;
    /**
     * Set in onCreate and cleared in onDestroy only while it still refers to the activity being
     * destroyed.
     */
    public static UninstallActivity instance;
    public int screenHeight;


    public ImageView selectedIcon1,unselectedIcon1,selectedIcon2,unselectedIcon2,selectedIcon3,unselectedIcon3,selectedIcon4,unselectedIcon4,selectedIcon5,unselectedIcon5,selectedIcon6,unselectedIcon6;
    /**
     * All six reason flags start false; updateUninstallButton treats the uninstall button as
     * active when at least one is true.
     */
    public boolean  itemSelected1=false,itemSelected2=false,itemSelected3=false,itemSelected4=false,itemSelected5=false,itemSelected6=false;
    public ImageView backButton;
    public Space space;
    public TextView spaceText;
    public RelativeLayout adLayout;
    public TextView uninstallText;

    /**
     * Reads only the six flags, so the button reflects their values at the moment of the call;
     * uninstallButton and uninstallText must already be bound, which only the non-22 branch of
     * onCreate does. Any true flag gives roud_unstall with colorm, and all false gives
     * roud_b_unstall with colordm.
     */
    public static void updateUninstallButton(UninstallActivity activity) {
        if (activity. itemSelected1 || activity. itemSelected2 || activity.itemSelected3 || activity.itemSelected4 || activity.itemSelected5 || activity.itemSelected6){
            activity.uninstallButton.setBackground(activity.getResources().getDrawable(R.drawable.roud_unstall));
            activity.uninstallText.setTextColor(activity.getResources().getColor(R.color.colorm));
        }
        else {
            activity.uninstallButton.setBackground(activity.getResources().getDrawable(R.drawable.roud_b_unstall));
            activity.uninstallText.setTextColor(activity.getResources().getColor(R.color.colordm));

        }
    }


    @Override
    public final void attachBaseContext(Context newBase) {
        // Runs before onCreate, so every resource lookup here goes through the context returned by
        // LocaleContextWrapper.wrap.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));

    }

    @Override
    public final void onBackPressed() {
        // The default back handling runs first, then MainActivity is started and the event is
        // logged, so pressing back always opens MainActivity.
        super.onBackPressed();
        startActivity(new Intent(UninstallActivity.this, MainActivity.class));
        if (!SplashActivity.splashShown ) {
        }


        AnalyticsLogger.log(MainApplication.analytics,"UninstallActivity_onBackPressed");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance=this;

        Intent intent=getIntent();
        // An absent extra yields 0, so only an explicit 22 takes the splash branch; the thank-you
        // screen uses 15 for the same check.
        int co=intent.getIntExtra("meteingvelue",0);
        if (co==22){
            startActivity(new Intent(this, SplashActivity.class));
        }else {
            setContentView(R.layout.activity_uninstall);
            callCrashLayout=findViewById(R.id.call_crash);
            unableJoinLayout=findViewById(R.id.unable_join);
            unableSendLayout=findViewById(R.id.unable_send);
            videoBrokenLayout=findViewById(R.id.video_broken);
            manyAdsLayout=findViewById(R.id.manyads);
            moreSuitableLayout=findViewById(R.id.moresuitable);
            cancelButton= findViewById(R.id.cancelbutton);
            uninstallButton=findViewById(R.id.uninstallbutton);
            backButton=findViewById(R.id.backunstal);
            uninstallText=findViewById(R.id.textuns);
            selectedIcon1=findViewById(R.id.select1);
            selectedIcon2=findViewById(R.id.select2);
            selectedIcon3=findViewById(R.id.select3);
            selectedIcon4=findViewById(R.id.select4);
            selectedIcon5=findViewById(R.id.select5);
            selectedIcon6=findViewById(R.id.select6);
            unselectedIcon1=findViewById(R.id.unselsect1);
            unselectedIcon2=findViewById(R.id.unselsect2);
            unselectedIcon3=findViewById(R.id.unselsect3);
            unselectedIcon4=findViewById(R.id.unselsect4);
            unselectedIcon5=findViewById(R.id.unselsect5);
            unselectedIcon6=findViewById(R.id.unselsect6);



            // Codes 0 to 5 go to the six reason rows in the order bound above, 6 to uninstall, 7
            // to cancel and 8 to the back image.
            callCrashLayout.setOnClickListener(new UninstallClickListener(this,0));
            unableJoinLayout.setOnClickListener(new UninstallClickListener(this,1));
            unableSendLayout.setOnClickListener(new UninstallClickListener(this,2));
            videoBrokenLayout.setOnClickListener(new UninstallClickListener(this,3));
            manyAdsLayout.setOnClickListener(new UninstallClickListener(this,4));
            moreSuitableLayout.setOnClickListener(new UninstallClickListener(this,5));
            uninstallButton.setOnClickListener(new UninstallClickListener(this,6));
            cancelButton.setOnClickListener(new UninstallClickListener(this,7));
            backButton.setOnClickListener(new UninstallClickListener(this,8));

            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            screenHeight = displayMetrics.heightPixels;


            space=findViewById(R.id.space);
            adLayout=findViewById(R.id.ad_lay);
            spaceText=findViewById(R.id.tvSpace);

            // Same sizing as the thank-you screen: a fifth of the screen height with a 300 px
            // floor, so 2400 px gives 480 and 1280 px gives 300.
            ViewGroup.LayoutParams layoutParams = space.getLayoutParams();
            int x=screenHeight/5;

            if (x>300){
                layoutParams.height =x;
            }else {
                layoutParams.height =300;
            }
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            space.setLayoutParams(layoutParams);

            adPlaceholder = findViewById(R.id.fl_adplaceholder);
            if(!MainApplication.isPurchase) {
                // This screen is gated by yesFlagThree and uses adUnitIdTen, while noFlagEight
                // picks the more-app card in the same way as on the thank-you screen.
                if (MeetingHelper2.yesFlagThree.equals("yes")) {

                    if (MeetingHelper2.noFlagEight.equals("yes")) {
                        // showMoreAppAd indexes this list, so it runs only when the list exists
                        // and is non-empty.
                        if (ConfigManager_Meet.moreapp_list_meet!=null&&ConfigManager_Meet.moreapp_list_meet.size() > 0) {
                            showMoreAppAd();
                        }
                    } else {
                        // With no network no request is made and the ad layout keeps its current
                        // visibility.
                        if (MeetingHelper2.isNetworkAvailable(UninstallActivity.this)) {
                            loadNativeAd(MeetingHelper2.adUnitIdTen);
                        }
                    }
                } else {
                    adLayout.setVisibility(View.GONE);
                }
            } else {
                adLayout.setVisibility(View.GONE);
            }

            if (!SplashActivity.splashShown ) {
            }

            // Logged on every creation that reaches this branch, after views and ads are set up.
            AnalyticsLogger.log(MainApplication.analytics,"UninstallActivity_onCreate");
        }
    }

    /**
     * Builds the same more-app card as the thank-you screen into adPlaceholder; the caller must
     * ensure ConfigManager_Meet.moreapp_list_meet is non-null and non-empty.
     */
    public final void showMoreAppAd() {
        spaceText.setVisibility(View.GONE);
        View adView = getLayoutInflater().inflate(R.layout.google_native_clone, null);
        ImageView iconView = adView.findViewById(R.id.appinstall_app_icon);
        TextView headLineView = (TextView) adView.findViewById(R.id.appinstall_headline1);
        TextView bodyView = (TextView) adView.findViewById(R.id.appinstall_body);
        RelativeLayout vieAddd = (RelativeLayout) adView.findViewById(R.id.view_ad);
        TextView call = (TextView)adView.findViewById(R.id.appinstall_call_to_action);

        adPlaceholder.removeAllViews();
        adPlaceholder.addView(adView);

        // MeetingHelper2.noIndex is static and also advanced by the thank-you screen, so both
        // screens step through one shared sequence; it wraps to 0 only when it equals the list
        // size.
        MeetingHelper2.noIndex++;

        if(ConfigManager_Meet.moreapp_list_meet.size()==MeetingHelper2.noIndex){
            MeetingHelper2.noIndex=0;
        }

        int index = MeetingHelper2.noIndex;

        ImageView imageView = adView.findViewById(R.id.ad_media);
        headLineView.setText(ConfigManager_Meet.moreapp_list_meet.get(index).getAppName());
        bodyView.setText(ConfigManager_Meet.moreapp_list_meet.get(index).getAppDescription());
        call.setText("Install");
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

        // Media height is a fifth of the screen height, without the 300 px floor applied to the
        // spacer.
        layoutParams.height =screenHeight/5;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        imageView.setLayoutParams(layoutParams);

        // A failure while starting the banner load is logged and the icon load below still runs.
        try  {
            RequestOptions options =new RequestOptions();
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(this).load(ConfigManager_Meet.moreapp_list_meet.get(index).getAppBanner()).apply(options).into(imageView);

        } catch (Exception e) {
            e.printStackTrace();
        }

        Glide.with(this).load(ConfigManager_Meet.moreapp_list_meet.get(index).getAppIcon()).into(iconView);

        // Each listener gets the entry index plus 0, 1 or 2 for the call-to-action text, the card
        // and the media image.
        call.setOnClickListener(new UninstallMoreAppClickListener(this,index,0));
        vieAddd.setOnClickListener(new UninstallMoreAppClickListener(this,index,1));
        imageView.setOnClickListener(new UninstallMoreAppClickListener(this,index,2));
        if (SplashActivity.splashShown) {
        }

    }

    /**
     * Static here, unlike the instance method in ThankYouActivity. An unhandled URL is logged
     * rather than thrown to the caller.
     */
    public static void openUrl(Context context, String url) {

        try
        {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(intent);
        }catch (android.content.ActivityNotFoundException anfe)
        {
            anfe.printStackTrace();

        } }

    @Override
    public final void onResume() {
        super.onResume();

        // A new SessionTracker is built and tracked on every resume.
        new SessionTracker(this).track();
    }

    /**
     * Same request as on the thank-you screen, with "max_ad_content_rating" from
     * MeetingHelper2.platformCode, but the ad is bound through NativeAdViewBinder and events go to
     * AdEventListener with code 2.
     */
    public final void loadNativeAd(String  adMonId) {
        AdLoader.Builder builder = new AdLoader.Builder(UninstallActivity.this,adMonId );

        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", MeetingHelper2.platformCode);

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

        // loadAd returns at once; the ad or failure is delivered later through the binder and
        // listener.
        builder.forNativeAd(new NativeAdViewBinder(UninstallActivity.this)).withAdListener(new AdEventListener(this, 2)).build().loadAd(adRequest);
    }

    @Override
    public final void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
