/*
 * Shows a thank-you screen with back and OK buttons, a spacer sized from the screen height, and an
 * ad slot below it. onCreate reads the "meteingvelue" extra: for 15 it starts SplashActivity and
 * sets no layout, so no view field is assigned. Otherwise, unless MainApplication.isPurchase is
 * set and when MeetingHelper2.yesFlagFour is "yes", MeetingHelper2.noFlagEight picks between
 * rendering a ConfigManager_Meet.moreapp_list_meet entry through showMoreAppAd and requesting a
 * native ad through loadNativeAd. showMoreAppAd depends on screenHeight, spaceText and
 * adPlaceholder that onCreate sets first.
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
import com.dalralia.onlinemeetingsvideomeeting.BaseActivity;
import com.dalralia.onlinemeetingsvideomeeting.SessionTracker;
import com.dalralia.onlinemeetingsvideomeeting.AdEventListener;
import com.dalralia.onlinemeetingsvideomeeting.ThankYouClickListener;
import com.dalralia.onlinemeetingsvideomeeting.MoreAppClickListener5;
import com.dalralia.onlinemeetingsvideomeeting.NativeAdBinder;

public class ThankYouActivity extends BaseActivity {
    public ImageView backButton;
    public TextView okButton;
    public RelativeLayout adLayout;
    public Space space;
    public TextView spaceText;
    public FrameLayout adPlaceholder;
    /**
     * Set in onCreate and cleared in onDestroy only while it still refers to the activity being
     * destroyed, so a newer instance created before an older one is destroyed keeps its reference.
     */
    public static ThankYouActivity instance;
    public int screenHeight;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Runs before onCreate, so every resource lookup in this activity goes through the context
        // returned by LocaleContextWrapper.wrap.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance=this;

        Intent intent=getIntent();
        // An absent extra yields 0, so only an explicit 15 takes the splash branch.
        int co=intent.getIntExtra("meteingvelue",0);

        if (co==15){
            startActivity(new Intent(this, SplashActivity.class));
        }else {
            setContentView(R.layout.activity_thank_you);
            if (!SplashActivity.splashShown ) {
            }   MainApplication.analytics.logEvent(new Bundle(),"ThankYouActivity_onCreate");
            backButton = findViewById(R.id.backthankyu);
            okButton = findViewById(R.id.ok_btn1);
            // Both buttons share one listener class and are told apart by the int argument, 0 for
            // the back image and 1 for the OK text.
            backButton.setOnClickListener(new ThankYouClickListener(this,0));

            okButton.setOnClickListener(new ThankYouClickListener(this,1));

            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            screenHeight = displayMetrics.heightPixels;


            space=findViewById(R.id.space);
            adLayout=findViewById(R.id.ad_lay);
            spaceText=findViewById(R.id.tvSpace);

            ViewGroup.LayoutParams layoutParams = space.getLayoutParams();
            // The spacer gets a fifth of the screen height with a floor of 300 px: 2400 px gives
            // 480, while 1280 px gives 256 and falls back to 300.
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
                if (MeetingHelper2.yesFlagFour.equals("yes")) {

                    if (MeetingHelper2.noFlagEight.equals("yes")) {
                        // showMoreAppAd indexes this list, so it is called only when the list
                        // exists and has at least one entry.
                        if (ConfigManager_Meet.moreapp_list_meet!=null&&ConfigManager_Meet.moreapp_list_meet.size() > 0) {
                            showMoreAppAd();
                        }
                    } else {
                        // With no network nothing is requested and the ad layout keeps its current
                        // visibility.
                        if(MeetingHelper2.isNetworkAvailable(ThankYouActivity.this)) {
                            loadNativeAd(MeetingHelper2.adUnitIdEleven);
                        }
                    }
                } else {
                    adLayout.setVisibility(View.GONE);

                }
            }else{
                adLayout.setVisibility(View.GONE);
            }

        }
    }


    /**
     * Builds an AdMob request whose network extras carry "max_ad_content_rating" set to
     * MeetingHelper2.platformCode, binds the loaded ad through NativeAdBinder and reports ad
     * events to AdEventListener with code 1.
     */
    public final void loadNativeAd(String adMonId) {

        AdLoader.Builder builder = new AdLoader.Builder(ThankYouActivity.this,adMonId );


        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", MeetingHelper2.platformCode);

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

        // loadAd returns at once; the ad or failure arrives later through the binder and listener.
        builder.forNativeAd(new NativeAdBinder(ThankYouActivity.this)).withAdListener(new AdEventListener(this, 1)).build().loadAd(adRequest);
    }

    /**
     * Fills adPlaceholder with an inflated card for the next entry of
     * ConfigManager_Meet.moreapp_list_meet; the caller must ensure the list is non-null and
     * non-empty.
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

        // The static cursor advances before it is read and wraps to 0 only when it equals the list
        // size: with 3 entries and noIndex at 2, it becomes 3 and then 0.
        MeetingHelper2.noIndex++;

        if(ConfigManager_Meet.moreapp_list_meet.size()==MeetingHelper2.noIndex){
            MeetingHelper2.noIndex=0;
        }

        int index= MeetingHelper2.noIndex;
        ImageView imageView = adView.findViewById(R.id.ad_media);
        headLineView.setText(ConfigManager_Meet.moreapp_list_meet.get(index).getAppName());
        bodyView.setText(ConfigManager_Meet.moreapp_list_meet.get(index).getAppDescription());
        call.setText("Install");

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

        // The media image takes a fifth of the screen height with no 300 px floor, unlike the
        // spacer.
        layoutParams.height =screenHeight/5;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        imageView.setLayoutParams(layoutParams);

        // An exception while starting the banner load is only logged, and the icon load below
        // still runs.
        try  {
            RequestOptions options =new RequestOptions();
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(this).load(ConfigManager_Meet.moreapp_list_meet.get(index).getAppBanner()).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Glide.with(this).load(ConfigManager_Meet.moreapp_list_meet.get(index).getAppIcon()).into(iconView);

        // All three targets carry the same entry index; the last argument 0, 1 or 2 tells the
        // listener whether the call-to-action text, the card or the media image was tapped.
        call.setOnClickListener(new MoreAppClickListener5(this,index,0));
        vieAddd.setOnClickListener(new MoreAppClickListener5(this,index,1));
        imageView.setOnClickListener(new MoreAppClickListener5(this,index,2));

        if (SplashActivity.splashShown) {
        }

    }



    /**
     * If nothing handles the URL, the exception is logged.
     */
    public final void openUrl(Context context, String url) {

        try
        {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(intent);

        }catch (android.content.ActivityNotFoundException anfe)
        {
            anfe.printStackTrace();

        }

    }

    @Override
    public final void onResume() {
        super.onResume();

        // A new SessionTracker is built and tracked on every resume, including returns from other
        // screens.
        new SessionTracker(this).track();
    }

    @Override
    public final void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
