package com.dalralia.onlinemeetingsvideomeeting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start in its host: Robolectric launches the manifest's launcher activity with the real
 * MainApplication, runs the main looper so the app moves on by itself, and saves a PNG of each screen
 * it shows under target/screens/. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // The meeting backend stand-in (REST and signalling on loopback), with its keys in the app's prefs.
        new live.videosdk.backend.MeetingBackendStandIn().start().useFor(app);
        // The more-apps backend stand-in; the remote config stand-in (its settings file in stubs/)
        // serves its address as more_app_url.
        new com.dalralia.moreapps.MoreAppsBackendStandIn().start().useInConfig();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File screens = new File("target/screens");
        screens.mkdirs();
        int shown = 0;
        long seconds = Long.getLong("start.seconds", 30);
        while (intent != null && shown < 10) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            save(activity, new File(screens, ++shown + "-" + screen.getSimpleName() + ".png"));
            intent = null;
            for (long s = 0; s < seconds && intent == null; s++) {
                ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
                intent = shadowOf(activity).getNextStartedActivity();
                save(activity, new File(screens, shown + "-" + screen.getSimpleName() + ".png"));
            }
        }
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
