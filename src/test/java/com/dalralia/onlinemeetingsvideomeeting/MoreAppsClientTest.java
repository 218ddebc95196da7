package com.dalralia.onlinemeetingsvideomeeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;

import com.dalralia.onlinemeetingsvideomeeting.Activity.SplashActivity;
import com.dalralia.onlinemeetingsvideomeeting.Adds.FirebaseGetData.ConfigManager_Meet;
import com.dalralia.onlinemeetingsvideomeeting.Adds.fullgetdata.fullapp_data;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The more-apps list the splash loads after remote config, from a local more-apps server. */
@RunWith(RobolectricTestRunner.class)
public class MoreAppsClientTest {

    private Context app;
    private MockWebServer moreApps;

    @Before
    public void freshProcess() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppProcess.reset();
        moreApps = new MockWebServer();
        moreApps.start();
        ConfigProviderFactory.serverValues.put("more_app_url", moreApps.url("/apps/").toString());
        ConfigProviderFactory.serverValues.put("more_app_ac_name", "Dalralia Studio");
    }

    @After
    public void stopServer() throws Exception {
        ConfigProviderFactory.serverValues.remove("more_app_url");
        ConfigProviderFactory.serverValues.remove("more_app_ac_name");
        moreApps.shutdown();
    }

    /** Launches the splash and waits until the list holds the expected number of entries. */
    private RecordedRequest splashLoads(int entries) throws Exception {
        ActivityController<SplashActivity> splash =
                Robolectric.buildActivity(SplashActivity.class, new Intent(app, SplashActivity.class)).setup();
        RecordedRequest request = null;
        for (int i = 0; i < 100 && request == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            request = moreApps.takeRequest(50, TimeUnit.MILLISECONDS);
        }
        for (int i = 0; i < 100 && ConfigManager_Meet.moreapp_list_meet.size() < entries; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(100);
        splash.pause().stop().destroy();
        return request;
    }

    @Test
    public void postsTheAccountAndListsEachAppOfTheReply() throws Exception {
        moreApps.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(
                "{\"MESSAGE\":\"ok\",\"DATA\":["
                        + "{\"app_name\":\"PDF Scanner\",\"app_description\":\"Scan\",\"app_icon\":\"" + moreApps.url("/i1.png")
                        + "\",\"app_banner\":\"" + moreApps.url("/b1.png") + "\",\"app_link\":\"https://play.google.com/store/apps/details?id=a.pdf\"},"
                        + "{\"app_name\":\"Voice Notes\",\"app_description\":\"Record\",\"app_icon\":\"" + moreApps.url("/i2.png")
                        + "\",\"app_banner\":\"" + moreApps.url("/b2.png") + "\",\"app_link\":\"https://play.google.com/store/apps/details?id=a.voice\"}]}"));
        RecordedRequest request = splashLoads(2);

        assertNotNull(request);
        assertEquals("POST", request.getMethod());
        assertEquals("/apps/index.php", request.getPath());
        assertEquals("account_name=Dalralia%20Studio", request.getBody().readUtf8());
        assertEquals(2, ConfigManager_Meet.moreapp_list_meet.size());
        fullapp_data second = ConfigManager_Meet.moreapp_list_meet.get(1);
        assertEquals("Voice Notes", second.getAppName());
        assertEquals(moreApps.url("/i2.png").toString(), second.getAppIcon());
        assertEquals("https://play.google.com/store/apps/details?id=a.voice", second.getAppLink());
    }

    @Test
    public void aServerErrorLeavesTheListEmpty() throws Exception {
        moreApps.enqueue(new MockResponse().setResponseCode(500).setBody("{\"DATA\":[{\"app_name\":\"x\"}]}"));
        assertNotNull(splashLoads(1));
        assertEquals(0, ConfigManager_Meet.moreapp_list_meet.size());
    }
}
