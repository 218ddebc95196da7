/*
 * Drives the app's broadcast receivers with real broadcasts on the Robolectric application, idling
 * the main looper after each send so onReceive has run before the asserts. A network receiver
 * holding a pending sync runs it only once connectivity returns, then drops the task and
 * unregisters itself. A shutdown receiver deletes the default Firebase app and unregisters. A
 * phone-state broadcast of OFFHOOK, but not RINGING, reaches an open call screen as a toast. Each
 * test gets its own single-thread executor for sync work, which is shut down afterwards.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The broadcast receivers: network state, shutdown and phone calls. */
@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {

    private Context app;
    private ScheduledExecutorService syncExecutor;

    @Before
    public void freshProcess() {
        app = RuntimeEnvironment.getApplication();
        AppProcess.reset();
        // A fresh single-thread scheduler for each test carries the sync off the main thread,
        // which is why the latch below is awaited in real time.
        syncExecutor = Executors.newSingleThreadScheduledExecutor();
    }

    @After
    public void newFirebaseAppForNextTest() {
        // shutdownNow also drops any sync still queued, so it cannot fire during the next test.
        syncExecutor.shutdownNow();
        // The shutdown test deletes the process's Firebase app; the next app start makes a new one.
        synchronized (ConnectionTracker.LOCK) {
            // The list is cleared while holding ConnectionTracker.LOCK, so the next test starts
            // with none of this one's connections.
            ConnectionTracker.connections.clear();
        }
    }

    private void setNetwork(NetworkInfo.State state) {
        // CONNECTED maps to DetailedState.CONNECTED and any other state maps to DISCONNECTED; the
        // info is always Wi-Fi, subtype 0 and marked available.
        NetworkInfo info = ShadowNetworkInfo.newInstance(state == NetworkInfo.State.CONNECTED
                        ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, state);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(info);
        // Setting the active network notifies no one by itself; the broadcast is what reaches
        // registered receivers, and the idle runs their onReceive before the method returns.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
    }

    private boolean registered(Object receiver, String action) {
        // True while the receiver is still registered for an intent carrying this action.
        return shadowOf((android.app.Application) app).getReceiversForIntent(new Intent(action)).contains(receiver);
    }

    @Test
    public void pendingSyncWaitsForTheNetworkToReturn() throws Exception {
        CountDownLatch synced = new CountDownLatch(1);
        NetworkStateReceiver receiver = new NetworkStateReceiver();
        // The task's completion callback counts the latch down, so the latch reaching zero means
        // the sync ran.
        receiver.pendingTask = new PendingSyncTask(app, new PendingSyncTask.SyncHost(syncExecutor), synced::countDown);
        app.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        setNetwork(NetworkInfo.State.DISCONNECTED);
        // 200 ms with no sync shows that a disconnected broadcast only keeps the task pending.
        assertFalse(synced.await(200, TimeUnit.MILLISECONDS));
        assertNotNull(receiver.pendingTask);

        setNetwork(NetworkInfo.State.CONNECTED);
        // The wait is up to 5 s because the sync runs on the executor thread, not on the idled
        // main looper.
        assertTrue(synced.await(5, TimeUnit.SECONDS));
        // After the run the task is cleared and the receiver is unregistered, so a later
        // connectivity change cannot run the sync again.
        assertNull(receiver.pendingTask);
        assertFalse(registered(receiver, ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Test
    public void shutdownClosesTheFirebaseAppsOnceAndUnregisters() {
        ShutdownReceiver receiver = new ShutdownReceiver(app);
        app.registerReceiver(receiver, new IntentFilter(Intent.ACTION_SHUTDOWN));
        app.sendBroadcast(new Intent(Intent.ACTION_SHUTDOWN));
        ShadowLooper.idleMainLooper();

        // checkNotDeleted throws IllegalStateException once the default app has been deleted; this
        // is how the test sees the shutdown took effect.
        assertThrows(IllegalStateException.class, () -> FirebaseCore.getDefault().checkNotDeleted());
        assertFalse(registered(receiver, Intent.ACTION_SHUTDOWN));
    }

    @Test
    public void offHookDuringACallTellsTheCallScreen() {
        // Extras for a one-to-one meeting with editing on; setup runs the screen through create,
        // start and resume before any phone-state broadcast is sent.
        Intent call = new Intent(app, OnlyOneCallActivity.class)
                .putExtra("token", "t").putExtra("type", "One to One Meeting").putExtra("meetingId", "abcd-efgh-ijkl")
                .putExtra("editbool", true).putExtra("participantName", "Asha");
        ActivityController<OnlyOneCallActivity> screen = Robolectric.buildActivity(OnlyOneCallActivity.class, call).setup();

        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra("state", "RINGING"));
        ShadowLooper.idleMainLooper();
        // RINGING alone produces no toast; only the off-hook state is reported to the call screen.
        assertNull(ShadowToast.getTextOfLatestToast());

        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra("state", "OFFHOOK"));
        ShadowLooper.idleMainLooper();
        assertEquals("onExternalCallStarted", ShadowToast.getTextOfLatestToast());
        // Runs the screen through pause, stop and destroy before the test ends.
        screen.pause().stop().destroy();
    }
}
