/*
 * Robolectric tests drive the one-to-one call screen through the app's own navigation and check
 * the result in three places: the screen's fields, the static state on OnlyOneCallActivity and
 * MeetingHelper, and what the MeetingBackendStandIn records, such as produced kinds or a closed
 * room. Each test gets a fresh state from freshProcess, and most tests then call startCall.
 * startCall goes from Main to Create and then Share code, presses Start, and waits until the
 * backend lists this peer as joined. A SignallingPeer joins the same room to act as the other
 * side. Timing relies on idle, which alternates looper time with real sleeps so that engine
 * threads and sockets can progress.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import static com.dalralia.onlinemeetingsvideomeeting.AppProcess.openFromMain;
import static com.dalralia.onlinemeetingsvideomeeting.AppProcess.waitFor;
import static com.dalralia.onlinemeetingsvideomeeting.AppProcess.nextStarted;
import static com.dalralia.onlinemeetingsvideomeeting.AppProcess.statsShown;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.media.AudioManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.vending.billing.InAppBillingService;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Create_Activity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Purchase_activity_meet;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Share_Cord_Activity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import live.videosdk.backend.MeetingBackendStandIn;
import live.videosdk.backend.SignallingPeer;
import live.videosdk.rtc.android.ScreenShareService;
import live.videosdk.rtc.android.permission.PermissionsActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The one-to-one call screen's jobs (issue 8), reached as the app reaches it (Splash, Main, Create,
 * Share code's Start) and joined on the backend stand-in; a second participant is a SignallingPeer
 * speaking the same protocol to the stand-in. Screens are drawn to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OnlyOneCallActivityTest {

    /**
     * The Robolectric application that permissions are granted to and that system services such as
     * the clipboard and connectivity are read from.
     */
    private Application app;
    /**
     * Created and started for each test in freshProcess and closed in stopBackend; startCall's
     * room is looked up on it through roomId.
     */
    private MeetingBackendStandIn backend;

    @Before
    public void freshProcess() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Reset comes before anything else so that each test starts from the same process state,
        // because the call screen keeps state in static fields such as callSession and btnMic.
        AppProcess.reset();
        // Stores true for language_screen_firsttime and hlep_at before any activity reads them;
        // commit, unlike apply, writes synchronously, so the values are there when openFromMain
        // opens Main.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("language_screen_firsttime", true).putBoolean("hlep_at", true).commit();
        // INTERNET and MODIFY_AUDIO_SETTINGS are granted at install; camera and mic as the user answered.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The chained start() returns the instance that is kept here, and close() later shuts down
        // that same instance; useFor is then called with the application so the app under test
        // reaches it.
        backend = new MeetingBackendStandIn().start();
        backend.useFor(app);
    }

    @After
    public void stopBackend() throws Exception {
        // Running in @After means the backend is closed even when a test fails, so no backend
        // outlives its test.
        backend.close();
    }

    /**
     * Captures the whole window by drawing its decor view; for example, the name "joined" gives
     * target/screens/OnlyOneCall-joined.png.
     */
    private static void save(Activity activity, String name) throws Exception {
        save(activity.getWindow().getDecorView(), name);
    }

    /** The text of a list row (its first TextView). */
    private static String rowText(View row) {
        // A TextView answers at once, even when its text is empty, so an empty label ends the
        // search and is not skipped.
        if (row instanceof TextView) {
            return ((TextView) row).getText().toString();
        }
        // Otherwise children are searched depth-first in layout order, so a deep TextView in an
        // earlier child wins over a shallow one in a later child.
        if (row instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) row;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = rowText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        // Null means there is no TextView anywhere under row, which lets the parent's loop move on
        // to its next child.
        return null;
    }

    /** Whether the service was started (or stopped) since the last look. */
    private static boolean serviceIn(Supplier<Intent> next, Class<?> service) {
        // Pulls intents until the supplier returns null, so a match consumes itself and every
        // intent before it; intents queued after the match stay for the next look.
        for (Intent intent = next.get(); intent != null; intent = next.get()) {
            // Implicit intents have no component and are skipped; a match compares the fully
            // qualified class name.
            if (intent.getComponent() != null && service.getName().equals(intent.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    private static void save(View root, String name) throws Exception {
        // A view that was never laid out has a width or height of 0, which createBitmap rejects,
        // so each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File screens = new File("target/screens");
        // The result of mkdirs is ignored because it is false when the folder already exists; if
        // the folder truly cannot be made, the stream below fails.
        screens.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(screens, "OnlyOneCall-" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Creates a one-to-one room and presses Start in Share code (mic and camera on): the call
     * screen the app opens, once it has joined the room on the stand-in.
     */
    private OnlyOneCallActivity startCall() throws Exception {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Camera 0 is front-facing and camera 1 is back-facing, both registered before any screen
        // opens a camera, so the call starts on the front camera and has a back camera to switch
        // to.
        ShadowCamera.addCameraInfo(0, front);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(1, back);
        // openFromMain reaches Create by clicking createmetiing on Main, as a user would.
        Create_Activity create = openFromMain(app, Create_Activity.class, R.id.createmetiing);
        // Selects onemetting before Join; on that path, Start in Share code leads to
        // OnlyOneCallActivity, as asserted below.
        create.findViewById(R.id.onemetting).performClick();
        ((EditText) create.findViewById(R.id.etName)).setText("Ann");
        create.findViewById(R.id.btnJoin).performClick();
        // The next activity after Join appears asynchronously, so waitFor polls nextStarted until
        // it is non-null; its meetingId extra becomes roomId for the backend lookups that follow.
        Intent shareIntent = waitFor(() -> nextStarted(create));
        roomId = shareIntent.getStringExtra("meetingId");
        // Robolectric records started activities but does not launch them, so each next screen is
        // built by hand from the recorded intent.
        Share_Cord_Activity share = Robolectric.buildActivity(Share_Cord_Activity.class, shareIntent).setup().get();
        // Runs the work that creation posted so that the mic and camera flags reflect the
        // permissions granted in freshProcess.
        ShadowLooper.idleMainLooper();
        // With camera and mic granted, Share code starts with both on.
        assertTrue(share.micEnabled && share.webcamEnabled);
        share.findViewById(R.id.startbutton).performClick();
        // There is no waitFor here, unlike after Join: the Start click is expected to record its
        // intent immediately.
        Intent call = nextStarted(share);
        assertEquals(OnlyOneCallActivity.class.getName(), call.getComponent().getClassName());
        OnlyOneCallActivity screen = Robolectric.buildActivity(OnlyOneCallActivity.class, call).setup().get();
        String self = OnlyOneCallActivity.callSession.peerId;
        // The lambda returns the id or null because waitFor keeps polling on null; the check
        // passes only once the room's signalling exists and lists this peer as joined.
        assertNotNull(waitFor(() -> backend.signalling(roomId) != null
                && backend.signalling(roomId).joinedPeerIds().contains(self) ? self : null));
        // About 1.5 s of looper time lets producers and the call timer start before the tests
        // assert on them.
        idle(1500);
        return screen;
    }

    /**
     * Set by startCall from Share code's meetingId extra; it stays null in
     * refusedCameraShowsThePermissionDialog, which never calls startCall.
     */
    private String roomId;

    /** Runs the main looper for this long, letting the engine thread and sockets work meanwhile. */
    private static void idle(long millis) throws InterruptedException {
        // Each step gives the looper 50 ms and sleeps 10 ms of real time, so 1500 runs 30 steps;
        // an odd value rounds up, and 60 runs two steps, which is 100 ms.
        for (long t = 0; t < millis; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    private static int iconOf(ImageView view) {
        // Compares icons by the drawable resource they were created from rather than by pixels,
        // which works only if the image was set from a resource.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Clicks row i of the list dialog shown last. */
    private static void pickFromLatestDialog(int row) {
        // The cast assumes the latest dialog is an AndroidX AlertDialog; a dialog of any other
        // type fails here.
        ListView list = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Builds the row view and passes row as both position and id, which fires the list's
        // item-click listener as a tap would.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        // Runs whatever the click posted, such as closing the dialog or routing audio, before the
        // caller asserts.
        ShadowLooper.idleMainLooper();
    }

    private String self() {
        // Read from the static callSession at each use rather than cached in a field.
        return OnlyOneCallActivity.callSession.peerId;
    }

    // Join: local preview, mic and camera sent, the call timer from /v2/sessions ticking.
    @Test
    public void joinShowsTheLocalPreviewAndRunsTheTimer() throws Exception {
        OnlyOneCallActivity screen = startCall();
        save(screen, "joined");
        // The local preview must render the session's own video track, the one that producedKinds
        // confirms below.
        assertEquals(OnlyOneCallActivity.callSession.videoTrack, screen.localVideoView.videoViewManager.attachedTrack);
        assertEquals(View.VISIBLE, screen.localVideoView.getVisibility());
        // producedKinds is the backend's record of what this peer sends, so mic and camera are
        // confirmed on the server side and not only by the icons.
        assertTrue(backend.signalling(roomId).producedKinds(self()).containsAll(java.util.List.of("audio", "video")));
        assertEquals(R.drawable.ic_mic_on_1, iconOf(OnlyOneCallActivity.btnMic));
        assertEquals(R.drawable.ic_camera_on, iconOf(OnlyOneCallActivity.btnWebcam));
        String shown = screen.meetingTimeText.getText().toString();
        // After startCall the timer shows the first ten seconds in the form 00:00:0X, for example
        // 00:00:01.
        assertTrue(shown, shown.matches("00:00:0\\d"));
        idle(2000);
        // The text has a fixed width, so string order matches time order; 00:00:03 sorts after
        // 00:00:01, which proves the timer ticked during 2 s of looper time.
        assertTrue(screen.meetingTimeText.getText().toString().compareTo(shown) > 0);
    }

    // A second participant shows in the participant view; leaving removes it.
    @Test
    public void secondParticipantShowsAndLeavingRemovesIt() throws Exception {
        OnlyOneCallActivity screen = startCall();
        try (SignallingPeer bea = new SignallingPeer("bea", "Bea")) {
            bea.enter(backend, roomId);
            // Bea sends video so the participant view has a remote track to attach.
            bea.produce("video");
            idle(1500);
            save(screen, "participant");
            assertEquals(View.VISIBLE, screen.participantCard.getVisibility());
            // participantNameText holds the first letter of the name, so Bea gives B, while
            // nameText holds the full name.
            assertEquals("B", screen.participantNameText.getText().toString());
            assertEquals("Bea", screen.nameText.getText().toString());
            assertNotNull(screen.participantVideoView.videoViewManager.attachedTrack);
            bea.leave();
            idle(1500);
            assertEquals(View.GONE, screen.participantCard.getVisibility());
            assertTrue(OnlyOneCallActivity.callSession.participants.isEmpty());
            // The expected toast is the name joined directly to the left string, with nothing
            // added in between.
            assertEquals("Bea" + app.getString(R.string.left), ShadowToast.getTextOfLatestToast());
        }
    }

    // Mic and camera buttons stop and restart what is sent, and change their icons.
    @Test
    public void micAndCameraTogglesStopAndRestartTheProducers() throws Exception {
        OnlyOneCallActivity screen = startCall();
        // Each toggle is checked on the backend after idling, because stopping a producer goes
        // through signalling.
        screen.findViewById(R.id.btnMic_meet).performClick();
        idle(1000);
        assertFalse(backend.signalling(roomId).producedKinds(self()).contains("audio"));
        assertEquals(R.drawable.ic_mic_off_1, iconOf(OnlyOneCallActivity.btnMic));
        screen.findViewById(R.id.btnWebcam_meet).performClick();
        idle(1500);
        assertFalse(backend.signalling(roomId).producedKinds(self()).contains("video"));
        assertEquals(R.drawable.ic_camera_off, iconOf(OnlyOneCallActivity.btnWebcam));
        assertEquals(View.GONE, screen.localVideoView.getVisibility());

        // Both buttons are pressed before a single idle, so the two restarts overlap and both must
        // still reach the backend.
        screen.findViewById(R.id.btnMic_meet).performClick();
        screen.findViewById(R.id.btnWebcam_meet).performClick();
        idle(1500);
        assertTrue(backend.signalling(roomId).producedKinds(self()).containsAll(java.util.List.of("audio", "video")));
        assertEquals(R.drawable.ic_mic_on_1, iconOf(OnlyOneCallActivity.btnMic));
        assertEquals(View.VISIBLE, screen.localVideoView.getVisibility());

        // Offline, the camera button only says so and stays usable.
        shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        screen.findViewById(R.id.btnWebcam_meet).performClick();
        assertTrue(OnlyOneCallActivity.btnWebcam.isClickable());
    }

    // Switch camera: the capture moves to the back camera and the preview stops mirroring.
    @Test
    public void switchCameraMovesToTheBackCamera() throws Exception {
        OnlyOneCallActivity screen = startCall();
        // The session's video entry is a TrackHolder whose producer is the CameraController;
        // either cast fails if the video track is set up differently.
        CameraController camera = (CameraController) ((TrackHolder) OnlyOneCallActivity.callSession.customTracks.get("video")).producer;
        // The call starts on the front camera, which was registered as camera 0 in startCall.
        assertTrue(camera.enumerator.isFrontFacing(camera.cameraName));
        screen.findViewById(R.id.btnSwitchMode_meet).performClick();
        assertFalse(camera.enumerator.isFrontFacing(camera.cameraName));
        assertTrue(screen.backCameraActive);
    }

    // Audio output: the device dialog lists the routes; the chosen one takes the call audio.
    @Test
    public void audioOutputChoiceRoutesTheCall() throws Exception {
        // Declared before startCall so that the routes counted during the call include those of a
        // phone.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        OnlyOneCallActivity screen = startCall();
        // A headset unplugged: the routes are counted again (speaker and earpiece on a phone).
        app.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.btnAudioSelection_meet).performClick();
        ListView list = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Finds the row by its label rather than a fixed index: the last match wins, and -1 means
        // no row says Earpiece.
        int earpiece = -1;
        for (int row = 0; row < list.getAdapter().getCount(); row++) {
            if ("Earpiece".equals(rowText(list.getAdapter().getView(row, null, list)))) {
                earpiece = row;
            }
        }
        assertTrue(earpiece >= 0);
        pickFromLatestDialog(earpiece);
        // The pick reaches the shared audioSwitch in MeetingHelper, not just the dialog.
        assertEquals(AudioDevice.EARPIECE, MeetingHelper.audioSwitch.selectedDevice);
        // The dialog marks the route in use when it opens next.
        assertEquals("EARPIECE", screen.pendingId);
        // Routing to the earpiece leaves the platform speakerphone off.
        assertFalse(((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).isSpeakerphoneOn());
    }

    // Quality: HD and 4K are for subscribers; others get the subscribe dialog and keep SD.
    @Test
    public void hdQualityIsRefusedWithoutASubscription() throws Exception {
        OnlyOneCallActivity screen = startCall();
        screen.findViewById(R.id.qulityclick).performClick();
        // Without a purchase, tapping HD opens the subscribe bottom sheet instead of changing
        // quality.
        screen.hdQualityItem.performClick();
        idle(500);
        assertTrue(screen.editbottomSheetDialg.isShowing());
        // With "SD" as the default, a missing key also passes, so the check is only that no other
        // value was stored.
        assertEquals("SD", app.getSharedPreferences("quality_pref", 0).getString("selected_quality", "SD"));
        assertEquals("SD", screen.qualityText.getText().toString());
    }

    // Quality: a subscriber's choice is stored in quality_pref and the camera restarts with it.
    @Test
    public void videoQualityOfASubscriberIsStoredAndApplied() throws Exception {
        // The purchase is recorded before startCall so that MainApplication.isPurchase is already
        // true when the call screen reads it.
        InAppBillingService.simulatePurchaseForTest(app, "monthly_new");
        OnlyOneCallActivity screen = startCall();
        assertTrue(MainApplication.isPurchase);
        // Kept by reference: a new object under "video" afterwards proves the camera track was
        // rebuilt for 4K.
        Object before = OnlyOneCallActivity.callSession.customTracks.get("video");
        screen.findViewById(R.id.qulityclick).performClick();
        screen.fourKQualityItem.performClick();
        idle(1500);
        assertEquals("4K", app.getSharedPreferences("quality_pref", 0).getString("selected_quality", null));
        assertEquals("4K", screen.qualityText.getText().toString());
        Object after = OnlyOneCallActivity.callSession.customTracks.get("video");
        assertNotNull(after);
        // Compares references on purpose, because a rebuilt track could still be equal to the old
        // one under equals.
        assertTrue(before != after);
        assertTrue(backend.signalling(roomId).producedKinds(self()).contains("video"));
    }

    // Chat on topic CHAT both ways.
    @Test
    public void chatSendsAndShowsMessagesBothWays() throws Exception {
        OnlyOneCallActivity screen = startCall();
        try (SignallingPeer bea = new SignallingPeer("bea", "Bea")) {
            bea.enter(backend, roomId);
            // Bea subscribes to CHAT, with half a second to settle, before Ann sends, so the await
            // below sees the message.
            bea.subscribe("CHAT");
            idle(500);
            screen.findViewById(R.id.btnChat_meet).performClick();
            ShadowLooper.idleMainLooper();
            screen.messageEditText.setText("hello Bea");
            screen.chatDialog.findViewById(R.id.btnSend).performClick();
            // Blocks until Bea gets a pubsubMessage whose data.message matches; the topic is then
            // read from that same event.
            JSONObject got = bea.await("pubsubMessage", data -> "hello Bea".equals(data.optString("message")));
            assertEquals("CHAT", got.getJSONObject("data").getString("topic"));
            // The input box is cleared once the message is sent.
            assertEquals("", screen.messageEditText.getText().toString());

            bea.publish("CHAT", "hi Ann", true);
            // Two items means Ann's own message first and Bea's reply second, which is why index 1
            // is read.
            waitFor(() -> screen.sessionConfig.getItemCount() == 2 ? true : null);
            PubSubMessage last = (PubSubMessage) screen.sessionConfig.messages.get(1);
            assertEquals("hi Ann", last.message);
            assertEquals("Bea", last.senderName);
        }
    }

    // Copy and share the meeting id.
    @Test
    public void copyAndShareTheMeetingId() throws Exception {
        OnlyOneCallActivity screen = startCall();
        screen.findViewById(R.id.btnCopyContent_meet).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the bare meeting id as the first clip item.
        assertEquals(roomId, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        screen.findViewById(R.id.sharemetingcolrd).performClick();
        Intent sent = nextStarted(screen);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // Checked by containment because the shared text holds more than the code line.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("Meeting code: " + roomId));
    }

    // Screen share: the capture permission's answer starts ScreenShareService and the share stream,
    // which the other side consumes; stop ends both.
    @Test
    public void screenShareStartsAndStopsTheService() throws Exception {
        OnlyOneCallActivity screen = startCall();
        // Not opened in try-with-resources: it is closed mid-test, once the share consumer has
        // arrived and before the share is stopped.
        SignallingPeer bea = new SignallingPeer("bea", "Bea");
        bea.enter(backend, roomId);
        screen.findViewById(R.id.btnMore_meet).performClick();
        // Row 0 of the More dialog is screen share, which starts the capture-permission activity.
        pickFromLatestDialog(0);
        Intent capture = nextStarted(screen);
        assertNotNull(capture);
        // Robolectric does not run that system screen, so its OK answer is fed straight back to
        // the call screen.
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, new Intent());
        idle(1000);
        // The method reference lets serviceIn drain the queue of started services.
        assertTrue(serviceIn(shadowOf(app)::getNextStartedService, ScreenShareService.class));
        assertTrue(backend.signalling(roomId).producedKinds(self()).contains("share"));
        // Bea must be offered a consumer whose appData is flagged share, which shows the stream
        // reached the other side.
        assertNotNull(bea.await("newConsumer", data -> data.optJSONObject("appData").optBoolean("share")));
        assertTrue(screen.screenSharing);
        bea.close();

        screen.findViewById(R.id.btnStopShare_meet).performClick();
        idle(1000);
        // Stopping is checked on the stopped-service queue, which is separate from the started
        // queue.
        assertTrue(serviceIn(shadowOf(app)::getNextStoppedService, ScreenShareService.class));
        assertFalse(backend.signalling(roomId).producedKinds(self()).contains("share"));
        assertFalse(screen.screenSharing);
    }

    // Call stats: a network icon opens the popup with its title and the stats the meeting holds for
    // that participant (with the stand-ins, counters at 0 and a full score, by which the icon is
    // tinted); one who sends nothing has none yet.
    @Test
    public void networkIconsShowEachParticipantsStats() throws Exception {
        OnlyOneCallActivity screen = startCall();
        try (SignallingPeer bea = new SignallingPeer("bea", "Bea")) {
            bea.enter(backend, roomId);
            idle(1000);
            screen.participantNetworkIcon.performClick();
            idle(200);
            // statsShown returns the popup's title at index 0 and its body at index 1.
            assertArrayEquals(new String[]{app.getString(R.string.call_stats), app.getString(R.string.stats_none_yet)},
                    statsShown(screen.optionsPopup));
            screen.optionsPopup.dismiss();

            bea.produce("audio");
            idle(1000);
            screen.participantNetworkIcon.performClick();
            // The probes and the popup refresh every second of real time.
            String expected = app.getString(R.string.stats_packets_lost, 0, 0) + "\n" + app.getString(R.string.stats_data, 0)
                    + "\n" + app.getString(R.string.stats_quality_score, 10);
            // Polls the body until it matches the lines built from the same string resources, with
            // packet counts 0 and 0, data 0 and score 10.
            assertNotNull(waitFor(() -> expected.equals(statsShown(screen.optionsPopup)[1]) ? true : null));
            // Score 10 gives the stats_good tint on the participant's icon.
            assertEquals(app.getColor(R.color.stats_good), screen.participantNetworkIcon.getImageTintList().getDefaultColor());
            screen.optionsPopup.dismiss();

            // The local icon opens qualityPopup, a different popup from optionsPopup, yet it is
            // expected to show the same zero counters and full score.
            screen.localNetworkIcon.performClick();
            assertNotNull(waitFor(() -> expected.equals(statsShown(screen.qualityPopup)[1]) ? true : null));
        }
    }

    /** The screen the app opens after the call, as CallEventHandler.onSessionEnded codes it. */
    private static String afterCall() {
        // Evaluated when the assertion runs, so it follows whatever adMode holds after the call
        // ends.
        return InterstitialAdManager.adMode == InterstitialAdManager.disabledMode
                ? Purchase_activity_meet.class.getName() : MainActivity.class.getName();
    }

    // Leave: the other side hears this peer leave, the app moves on.
    @Test
    public void leaveEndsTheCallHereOnly() throws Exception {
        OnlyOneCallActivity screen = startCall();
        try (SignallingPeer bea = new SignallingPeer("bea", "Bea")) {
            bea.enter(backend, roomId);
            idle(500);
            screen.findViewById(R.id.btnLeave_meet).performClick();
            // Row 0 of the leave dialog leaves only this peer; row 1, used in the next test, ends
            // the call for all.
            pickFromLatestDialog(0);
            String self = self();
            // Bea's peerClosed event for this peer id confirms that the backend saw the leave.
            bea.await("peerClosed", data -> self.equals(data.optString("peerId")));
            assertEquals(afterCall(), waitFor(() -> nextStarted(screen)).getComponent().getClassName());
            assertTrue(screen.isFinishing());
            // The room stays open because only this peer left it.
            assertFalse(backend.signalling(roomId).isClosed());
        }
    }

    // End for all: closeRoom, the other side sees the meeting end.
    @Test
    public void endForAllClosesTheRoomForTheOtherSide() throws Exception {
        OnlyOneCallActivity screen = startCall();
        try (SignallingPeer bea = new SignallingPeer("bea", "Bea")) {
            bea.enter(backend, roomId);
            idle(500);
            screen.findViewById(R.id.btnLeave_meet).performClick();
            pickFromLatestDialog(1);
            // Any roomClosed event passes the predicate, since one is sent only when the room
            // ends.
            bea.await("roomClosed", data -> true);
            assertTrue(backend.signalling(roomId).isClosed());
            assertEquals(afterCall(), waitFor(() -> nextStarted(screen)).getComponent().getClassName());
        }
    }

    // A refused camera: the call screen asks again through the permissions screen and its dialog,
    // and does not join meanwhile.
    @Test
    public void refusedCameraShowsThePermissionDialog() throws Exception {
        // No cameras are registered and Share code is skipped here; the intent that Join recorded
        // is retargeted straight to the call screen.
        Create_Activity create = openFromMain(app, Create_Activity.class, R.id.createmetiing);
        ((EditText) create.findViewById(R.id.etName)).setText("Ann");
        create.findViewById(R.id.btnJoin).performClick();
        Intent shareIntent = waitFor(() -> nextStarted(create));
        // Copying the intent keeps its extras, such as meetingId, while setClass changes only the
        // target.
        Intent call = new Intent(shareIntent).setClass(app, OnlyOneCallActivity.class);
        // The camera is denied only after Create has run, so the call screen alone meets the
        // refusal.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        OnlyOneCallActivity screen = Robolectric.buildActivity(OnlyOneCallActivity.class, call).setup().get();
        // The screen's first recorded start must be PermissionsActivity, which is how it asks
        // again.
        Intent asked = shadowOf(screen).getNextStartedActivity();
        assertEquals(PermissionsActivity.class.getName(), asked.getComponent().getClassName());
        // Built by hand so that its creation runs and shows the dialog read below.
        Robolectric.buildActivity(PermissionsActivity.class, asked).setup();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please provide permissions", shadowOf(dialog).getMessage().toString());
        // A null messageListener on the session shows that no join took place while permission was
        // pending.
        assertNull(OnlyOneCallActivity.callSession.messageListener);
    }
}
