/*
 * Launches SplashActivity against a MoreAppsBackendStandIn and checks the list that
 * ConfigManager_Meet.moreapp_list_meet holds once the more-apps request has finished. The logged
 * analytics event Manager_Meet_fullapp_success marks that point. Each test clears the logged
 * events, launches the splash, waits for that event, tears the splash down and then reads the
 * static list.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.dalralia.moreapps.MoreAppsBackendStandIn;
import com.dalralia.onlinemeetingsvideomeeting.Activity.SplashActivity;
import com.dalralia.onlinemeetingsvideomeeting.Adds.FirebaseGetData.ConfigManager_Meet;
import com.dalralia.onlinemeetingsvideomeeting.Adds.fullgetdata.fullapp_data;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The more-apps list the splash loads after remote config, from the more-apps backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MoreAppsClientTest {

    private Context app;
    private MoreAppsBackendStandIn moreApps;

    @Before
    public void freshProcess() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppProcess.reset();
        // useInConfig is applied before any splash is built, so every launch in the test is set up
        // with this server.
        moreApps = new MoreAppsBackendStandIn().start().useInConfig();
    }

    @After
    public void stopServer() throws Exception {
        moreApps.close();
    }

    /** Launches the splash and waits until the more-apps request has its answer. */
    private void splashLoads() throws Exception {
        // Clears the log first so that an event from an earlier launch cannot end the wait early.
        FirebaseAnalytics.clearLoggedEventsForTest();
        ActivityController<SplashActivity> splash =
                Robolectric.buildActivity(SplashActivity.class, new Intent(app, SplashActivity.class)).setup();
        // The filter yields null until the success event has been logged, which keeps waitFor
        // polling.
        assertNotNull(AppProcess.waitFor(() -> FirebaseAnalytics.getLoggedEventsForTest().stream()
                .filter(event -> event.name.equals("Manager_Meet_fullapp_success")).findFirst().orElse(null)));
        // Ends the splash's life cycle so it does not go on running into the next test.
        splash.pause().stop().destroy();
    }

    @Test
    public void postsTheAccountAndListsEachAppOfTheReply() throws Exception {
        splashLoads();

        // The settings' account (more_app_ac_name) has two apps in the stand-in's apps.json.
        assertEquals(2, ConfigManager_Meet.moreapp_list_meet.size());
        // The order of the list follows the reply, so index 1 is the second app the account has.
        fullapp_data second = ConfigManager_Meet.moreapp_list_meet.get(1);
        assertEquals("Voice Notes", second.getAppName());
        // The icon and banner come back as full URLs under the server's baseUrl, while the store
        // link is kept exactly as given.
        assertEquals(moreApps.baseUrl() + "images/voice_notes_icon.png", second.getAppIcon());
        assertEquals(moreApps.baseUrl() + "images/voice_notes_banner.png", second.getAppBanner());
        assertEquals("https://play.google.com/store/apps/details?id=example.voicenotes", second.getAppLink());
    }

    @Test
    public void anUnknownAccountLeavesTheListEmpty() throws Exception {
        // Replaces more_app_ac_name before the splash runs, so the request names an account that
        // has no apps and the list ends up empty.
        AppProcess.configSettings(Map.of("more_app_ac_name", "Nobody Known"));
        splashLoads();
        assertTrue(ConfigManager_Meet.moreapp_list_meet.isEmpty());
    }
}
