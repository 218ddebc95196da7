/*
 * Sets up process-wide services when the app process starts: WebRTC with its native library, call
 * audio routing, a shared cached HTTP client, an image loader singleton, ads, analytics, billing,
 * a notification channel, messaging auto-init with a token request, and the language store.
 * Results go into static fields here and in MeetingHelper, HttpClientHolder, ImageLoader and
 * LanguageStore, so other code reaches them without holding a reference. Order in onCreate
 * matters: the purchase flag is read only after the session store exists, and instance is set
 * before the process-name check that reads it.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.webrtc.Logging;
import org.webrtc.NativeLibraryLoader;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.ThreadUtils;

public class MainApplication extends Application {
    public static LanguageStore languageManager;
    /**
     * Billing helper created in onCreate, whose connection is started right after it is stored
     * here.
     */
    public BillingHelper bootstrap;
    /**
     * Assigned partway through onCreate, after the WebRTC, audio, HTTP, image and ads steps, so it
     * is still null while those run.
     */
    public static MainApplication instance;
    public static final ArrayList oldArray = new ArrayList<>();
    public static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Loaded from the stored IS_PURCHASE_Meet flag in onCreate; false until then.
     */
    public static boolean isPurchase = false;
    // Same object as mFirebaseAnalytics; the screens read it under this name.
    public static FirebaseAnalytics analytics;
    // Cached subscription prices (monthly, weekly, yearly), filled by the billing query.
    public static final ArrayList pending = oldArray;
    // Same store as languageManager; the splash sets the first-run language through it.
    public static LanguageStore localeHelper;
    // True when ads must not be shown; follows the stored purchase flag.
    public static boolean adsDisabled = false;
    public static Context appContext;

    @Override
    public final void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        String tag = MeetingHelper.tag;
        Application application = (Application) applicationContext;
        LogHandler logHandler = new LogHandler();
        Checks.checkNotNullParameter(application, "context");
        Logging.Severity severity = Logging.Severity.LS_NONE;
        Checks.checkNotNullParameter(severity, "loggableSeverity");
        // The log handler is installed before WebRTC is initialised.
        LogConfig.handler = logHandler;

        // Initialise WebRTC with the mediasoup native library and logging disabled
        PeerConnectionFactory.InitializationOptions.Builder builder = new PeerConnectionFactory.InitializationOptions.Builder(application);
        builder.enableInternalTracer = false;
        SimpleCallback loggable;
        // A loggable callback is made only when mapSeverity yields a value for the chosen
        // severity; otherwise null is passed as the loggable.
        if (LoggingUtils.mapSeverity(severity) != null) {
            loggable = new SimpleCallback(1);
        } else {
            loggable = null;
        }
        builder.loggable = loggable;
        builder.loggableSeverity = severity;
        // Builder defaults are read back and handed, with the native library name, straight to the
        // options constructor.
        String fieldTrials = builder.fieldTrials;
        boolean enableInternalTracer = builder.enableInternalTracer;
        NativeLibraryLoader loader = builder.nativeLibraryLoader;
        // This must run before any PeerConnectionFactory is built elsewhere in the process.
        PeerConnectionFactory.initialize(new PeerConnectionFactory.InitializationOptions(application, fieldTrials,
                enableInternalTracer, loader, "mediasoupclient_so", loggable, severity));
        // The application context is stored both in MeetingHelper and in this class for static
        // access.
        MeetingHelper.appContext = applicationContext;
        appContext = applicationContext;
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleDispatcher(5));
        (MeetingHelper.audioSwitch = new AudioSwitchHandler(applicationContext)).updateAudioDeviceState();

        // Start audio routing for a call
        AudioSwitchHandler audioSwitch = MeetingHelper.audioSwitch;
        SimpleCallback audioCallback = new SimpleCallback(26);
        // Throws unless on the main thread; Application.onCreate runs there.
        ThreadUtils.checkIsOnMainThread();
        // State 3 marks routing as started. Setting it inside the guard means a later pass over
        // the same switch skips the whole block.
        if (audioSwitch.state != 3) {
            audioSwitch.listener = audioCallback;
            audioSwitch.state = 3;
            AudioManager audioManager = audioSwitch.audioManager;
            audioManager.getMode();
            audioManager.isSpeakerphoneOn();
            audioManager.isMicrophoneMute();
            AudioDeviceInfo[] devices = audioManager.getDevices(3);
            boolean hasWiredHeadset = false;
            // Stops at the first wired or USB device; the result is stored on the switch for later
            // routing decisions.
            for (AudioDeviceInfo device : devices) {
                int type = device.getType();
                // wired headset or USB device
                if (type == 3 || type == 11) {
                    hasWiredHeadset = true;
                    break;
                }
            }
            audioSwitch.hasWiredHeadset = hasWiredHeadset;
            audioManager.requestAudioFocus(new AudioFocusListener(), 0, 2);
            audioManager.setMode(3);
            if (audioManager.isMicrophoneMute()) {
                audioManager.setMicrophoneMute(false);
            }
            // Both selections are reset to NONE and the device list is cleared, then
            // updateAudioDeviceState rebuilds them once the Bluetooth side has been started.
            audioSwitch.selectedDevice = audioSwitch.userSelectedDevice = AudioDevice.NONE;
            audioSwitch.audioDevices.clear();
            // On API 31 and above, Bluetooth setup is posted to a Handler on this thread as a
            // runnable holding a one-element started flag it can change; below that the helper
            // starts directly.
            if (Build.VERSION.SDK_INT >= 31) {
                boolean[] started = {false};
                Handler handler = new Handler();
                handler.post(new AudioSwitchRunnable(audioSwitch, started, handler, 0));
            } else {
                audioSwitch.bluetoothHelper.start();
            }
            audioSwitch.updateAudioDeviceState();
            com.facebook.internal.OooO0Oo headsetReceiver = audioSwitch.headsetReceiver;
            IntentFilter filter = new IntentFilter("android.intent.action.HEADSET_PLUG");
            // Headset plug and unplug broadcasts reach the switch's receiver through this filter.
            audioSwitch.context.registerReceiver(headsetReceiver, filter);
        }

        // Shared HTTP client with a 10 MB disk cache
        Context cacheContext = getApplicationContext().getApplicationContext();
        OkHttpClient previousClient = HttpClientHolder.client;
        OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
        File cacheDir = cacheContext.getCacheDir();
        File file = new File(cacheDir, "cache_an");
        // Responses are cached under cache_an in the app cache directory.
        OkHttpClient.Builder cachedBuilder = clientBuilder.cache(new Cache(file, 10485760));
        TimeUnit unit = TimeUnit.SECONDS;
        // Connect, read and write each time out after 60 seconds, and the new client replaces
        // whatever HttpClientHolder held.
        HttpClientHolder.client = cachedBuilder.connectTimeout(60L, unit).readTimeout(60L, unit).writeTimeout(60L, unit).build();
        SessionIdGenerator.initialize();
        // Double-checked locking builds the ImageLoader singleton once. A non-positive maxSize
        // throws before assignment, so instance stays null.
        if (ImageLoader.instance == null) {
            synchronized (ImageLoader.class) {
                if (ImageLoader.instance == null) {
                    if (ImageLoader.maxSize <= 0) {
                        throw new IllegalArgumentException("maxSize <= 0");
                    }
                    new LinkedHashMap<>(0, 0.75F, true);
                    ImageLoader imageLoader = new ImageLoader();
                    new HashMap<>();
                    new HashMap<>();
                    Looper mainLooper = Looper.getMainLooper();
                    new Handler(mainLooper);
                    new BitmapFactory.Options();
                    ImageLoader.instance = imageLoader;
                }
            }
        }
        MobileAds.initialize(this);
        instance = this;
        getResources().getString(R.string.app_name);
        // The session generator must exist before getBoolean reads the purchase flag below; it is
        // created here only if still null.
        if (SessionIdGenerator.instance == null) {
            SessionIdGenerator.instance = new SessionIdGenerator(28, false);
        }
        FirebaseCore.initialize(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        analytics = mFirebaseAnalytics;
        isPurchase = SessionIdGenerator.instance.getBoolean(this, "IS_PURCHASE_Meet");
        // Ads are disabled exactly when the stored purchase flag is true.
        adsDisabled = isPurchase;
        BillingFlowParamsBuilder paramsBuilder = new BillingFlowParamsBuilder();
        Tracker tracker = new Tracker();
        BillingHelper billingHelper = new BillingHelper(paramsBuilder, this, tracker);
        this.bootstrap = billingHelper;
        // Billing starts connecting at once; the callback receives this application and the
        // helper.
        billingHelper.startConnection(new ConnectionCallback(this, billingHelper, 9, false));

        // Creating a channel whose id already exists does not add a second one, so this can run on
        // every start.
        NotificationChannel serviceChannel = new NotificationChannel(
                "your_notification_channel_id",
                "Screen Capture Service",
                NotificationManager.IMPORTANCE_HIGH
        );

        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(serviceChannel);

        registerActivityLifecycleCallbacks(new ActivityLifecycleDispatcher(2));
        // From API 28, WebView needs a separate data directory per process, so a secondary
        // process, whose name differs from the package, uses its process name as the suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                && !MainApplication.instance.getPackageName().equals(Application.getProcessName())) {
            WebView.setDataDirectorySuffix(Application.getProcessName());
        }
        FirebaseCore.initialize(this);
        TokenStore tokenStore = FirebaseMessaging.OooOO0O;
        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            // getInstance is called while holding the FirebaseMessaging class lock.
            messaging = FirebaseMessaging.getInstance(FirebaseCore.getDefault());
        }

        // Enable messaging auto-init and persist the setting
        AutoInitController autoInit = messaging.OooO0o0;
        // Under the controller's lock, any existing handler is unsubscribed and dropped, auto_init
        // true is written to the messaging preferences, and TRUE is cached on the controller.
        synchronized (autoInit) {
            autoInit.initialize();
            AutoInitHandler autoInitHandler = (AutoInitHandler) autoInit.eventHandler;
            if (autoInitHandler != null) {
                ((EventDispatcher) autoInit.subscriber).unsubscribe(autoInitHandler);
                autoInit.eventHandler = null;
            }
            FirebaseCore app = ((FirebaseMessaging) autoInit.messaging).OooO00o;
            app.checkNotDeleted();
            SharedPreferences.Editor editor = app.applicationContext.getSharedPreferences("com.google.firebase.messaging", 0)
                    .edit();
            editor.putBoolean("auto_init", true);
            editor.apply();
            ((FirebaseMessaging) autoInit.messaging).OooO0o();
            autoInit.autoInitEnabled = Boolean.TRUE;
        }

        // Request the messaging token
        FirebaseMessaging tokenMessaging;
        synchronized (FirebaseMessaging.class) {
            tokenMessaging = FirebaseMessaging.getInstance(FirebaseCore.getDefault());
        }
        TaskCompletionSource source = new TaskCompletionSource<>();
        com.facebook.OooOooo tokenTask = new com.facebook.OooOooo(17, tokenMessaging, source);
        // The token task runs on the messaging executor and is given source; the listener attached
        // below gets the task's result when it completes.
        tokenMessaging.OooO0o.execute(tokenTask);
        source.getTask().addOnCompleteListener(new TokenCompleteListener());

        // The store is created once, backed by the language preferences with its editor cached;
        // both static fields then point to it.
        if (LanguageStore.instance == null) {
            LanguageStore storeL = new LanguageStore();
            SharedPreferences sharedPreferences = getSharedPreferences("language", 0);
            storeL.preferences = sharedPreferences;
            storeL.preferencesEditor = sharedPreferences.edit();
            LanguageStore.instance = storeL;
        }
        languageManager = LanguageStore.instance;
        localeHelper = languageManager;
    }
}
