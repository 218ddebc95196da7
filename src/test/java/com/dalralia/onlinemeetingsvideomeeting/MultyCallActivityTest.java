/*
 * Drives the group call screen, MultyCallActivity, reached through Create, Share code's Start and
 * the resulting call intent, in a fresh backend room where other participants join as
 * SignallingPeer clients. Engine work runs on its own threads and posts to the main looper, so
 * tests advance both with waitFor, nextStarted and settle before they check tiles, buttons,
 * dialogs and the backend's view of the room. Many checks read static fields of MultyCallActivity,
 * such as micEnabled, webcamEnabled and meetingManager, rather than fields of the screen object.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import static com.dalralia.onlinemeetingsvideomeeting.AppProcess.waitFor;
import static com.dalralia.onlinemeetingsvideomeeting.AppProcess.nextStarted;
import static com.dalralia.onlinemeetingsvideomeeting.AppProcess.openFromMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalralia.onlinemeetingsvideomeeting.Activity.Create_Activity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.JoinActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MultyCallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Purchase_activity_meet;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Share_Cord_Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import live.videosdk.backend.MeetingBackendStandIn;
import live.videosdk.backend.SignallingPeer;
import live.videosdk.backend.SignallingRoom;
import live.videosdk.rtc.android.ScreenShareService;
import live.videosdk.rtc.android.permission.PermissionsActivity;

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
 * Group call jobs (issue 9): the group call screen reached from Create and Share code, in a room of
 * the backend stand-in that other participants (SignallingPeer websocket clients) join.
 */
@RunWith(RobolectricTestRunner.class)
public class MultyCallActivityTest {

    private Application app;
    private MeetingBackendStandIn backend;

    @Before
    public void freshProcess() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppProcess.reset();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("language_screen_firsttime", true).putBoolean("hlep_at", true).commit();
        // All four permissions are granted so joining finds none missing;
        // refusedCameraIsAskedForBeforeJoining takes CAMERA away again through the beforeCall
        // hook.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.INTERNET, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        // Registers a front camera as 0 and a back camera as 1, so the camera toggle has a front
        // camera and switch camera has a camera of the other facing to move to.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(1, back);
        // A new backend for each test keeps rooms and peers from one test out of the next.
        backend = new MeetingBackendStandIn().start();
        backend.useFor(app);
    }

    @After
    public void stopBackend() throws Exception {
        backend.close();
    }

    /** Splash, Purchase's skip, Main, Create (group), Share code's Start: the group call screen. */
    private MultyCallActivity openGroupCall() throws Exception {
        // Passes a hook that does nothing, for tests that need no change before the call screen is
        // built.
        return openGroupCall(() -> { });
    }

    /**
     * beforeCall runs after the call intent exists but before MultyCallActivity is built, so a
     * change it makes, such as a denied permission, is already in place when the screen starts.
     */
    private MultyCallActivity openGroupCall(Runnable beforeCall) throws Exception {
        Create_Activity create = openFromMain(app, Create_Activity.class, R.id.createmetiing);
        create.findViewById(R.id.groppm).performClick();
        ((EditText) create.findViewById(R.id.etName)).setText("Ann");
        create.findViewById(R.id.btnJoin).performClick();
        // Waits for the backend to answer Create with a room and for Create to start the share
        // screen.
        Intent shareIntent = waitFor(() -> nextStarted(create));
        Share_Cord_Activity share = Robolectric.buildActivity(Share_Cord_Activity.class, shareIntent).setup().get();
        ShadowLooper.idleMainLooper();
        // Share code turns the mic and the camera on by itself.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Start reads the toggles when clicked, so it must come after the idle above for both
        // extras to be true.
        share.findViewById(R.id.startbutton).performClick();
        Intent call = nextStarted(share);
        assertEquals(MultyCallActivity.class.getName(), call.getComponent().getClassName());
        assertTrue(call.getBooleanExtra("micEnabled", false) && call.getBooleanExtra("webcamEnabled", false));
        beforeCall.run();
        MultyCallActivity screen = Robolectric.buildActivity(MultyCallActivity.class, call).setup().get();
        // Idles a second of looper time so the work the screen posts while starting runs before
        // the caller looks at it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return screen;
    }

    private static void settle(int millis) throws InterruptedException {
        // Each round idles 50 ms of looper time and sleeps 20 ms of real time so engine threads
        // can post back; settle(300), for example, makes six rounds.
        for (int waited = 0; waited < millis; waited += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** The group call screen, joined (its grid adapter is set once the meeting is joined). */
    private MultyCallActivity joinedCall() throws Exception {
        MultyCallActivity screen = openGroupCall();
        // The grid adapter is set only once the meeting is joined, so waiting for a non-null
        // adapter waits for the join.
        assertNotNull(waitFor(() -> screen.gridPager.getAdapter()));
        // Gives the posts that follow the join a moment to land before a test goes on.
        settle(300);
        return screen;
    }

    /** Another participant who joins the app's room over the signalling socket. */
    private SignallingPeer peer(MultyCallActivity screen, String id, String name) throws Exception {
        SignallingPeer peer = new SignallingPeer(id, name);
        // Enters screen.meetingId, so the peer joins the same room as the app.
        peer.enter(backend, screen.meetingId);
        return peer;
    }

    /** The pager's current page, or null before the grid shows one. */
    private static MeetingGridFragment shownPage(MultyCallActivity screen) {
        // Only the resumed grid fragment counts as the page shown; other pages the pager keeps are
        // not resumed.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeetingGridFragment && fragment.isResumed()) {
                return (MeetingGridFragment) fragment;
            }
        }
        return null;
    }

    /** The tile names shown on the pager's current page. */
    private static List<String> tilesShown(MultyCallActivity screen) {
        List<String> names = new ArrayList<>();
        MeetingGridFragment page = shownPage(screen);
        // With no page shown the loop never runs and the list comes back empty.
        for (int i = 0; page != null && i < page.participantGrid.getChildCount(); i++) {
            names.add(((TextView) page.participantGrid.getChildAt(i).findViewById(R.id.tvName_meet)).getText().toString());
        }
        return names;
    }

    // Join: the local tile, the meeting id and the timer from /v2/sessions; the backend sees the peer.
    @Test
    public void joinShowsTheLocalTileAndStartsTheTimer() throws Exception {
        MultyCallActivity screen = joinedCall();
        // The only tile is the local one, labelled "You".
        assertEquals(Arrays.asList("You"), tilesShown(screen));
        assertEquals(screen.meetingId, ((TextView) screen.findViewById(R.id.txtMeetingId_meet)).getText().toString());
        // The backend must see exactly one peer in the room, the app.
        assertEquals(1, backend.signalling(screen.meetingId).joinedPeerIds().size());
        // About two seconds of looper time pass, so the regex accepts a timer showing between one
        // and nine seconds.
        settle(2100);
        assertTrue(screen.meetingTimeText.getText().toString().matches("00:00:0[1-9]"));
    }

    // Peers: each one who joins gets a tile, 4 to a page; leaving removes the tile.
    @Test
    public void participantsGetTilesFourToAPageAndLeavingRemovesThem() throws Exception {
        MultyCallActivity screen = joinedCall();
        SignallingPeer bea = peer(screen, "p-bea", "Bea");
        SignallingPeer cal = peer(screen, "p-cal", "Cal");
        SignallingPeer dan = peer(screen, "p-dan", "Dan");
        // The lambda yields null while fewer than four tiles show, so waitFor keeps polling; the
        // assert below checks the names.
        waitFor(() -> tilesShown(screen).size() == 4 ? true : null);
        assertEquals(new HashSet<>(Arrays.asList("You", "Bea", "Cal", "Dan")), new HashSet<>(tilesShown(screen)));
        // You plus three peers is four tiles, which fill exactly one page.
        assertEquals(1, screen.gridPager.getAdapter().getItemCount());

        SignallingPeer eve = peer(screen, "p-eve", "Eve");
        // A fifth tile no longer fits four to a page, so the pager must grow to two pages: four
        // tiles and one.
        assertNotNull(waitFor(() -> screen.gridPager.getAdapter().getItemCount() == 2 ? true : null));

        eve.leave();
        bea.leave();
        // After two of the five leave, three tiles remain and fit on the first page again.
        waitFor(() -> tilesShown(screen).size() == 3 ? true : null);
        assertEquals(new HashSet<>(Arrays.asList("You", "Cal", "Dan")), new HashSet<>(tilesShown(screen)));
        assertEquals(1, screen.gridPager.getAdapter().getItemCount());
        cal.close();
        dan.close();
    }

    // Mic and camera: each toggle stops or starts the local stream and turns its button.
    @Test
    public void micAndCameraTogglesFollowTheButtons() throws Exception {
        MultyCallActivity screen = joinedCall();
        // Reads the starting state rather than assuming it, so the toggle checks hold whichever
        // way the mic starts.
        boolean micOn = MultyCallActivity.micEnabled;
        screen.findViewById(R.id.btnMic_meet).performClick();
        assertNotNull(waitFor(() -> MultyCallActivity.micEnabled != micOn ? true : null));
        // The local participant has an audio stream exactly when the mic is on.
        assertEquals(!micOn, MultyCallActivity.meetingManager.localParticipant.getStreams().containsKey("audio"));
        settle(300);
        // Drawables are compared by constant state, which picks out the icon resource the button
        // now shows.
        assertSame(screen.getDrawable(micOn ? R.drawable.ic_mic_off_1 : R.drawable.ic_mic_on_1).getConstantState(),
                MultyCallActivity.micButton.getDrawable().getConstantState());
        // Toggles the mic back so the camera checks below start from the joined state.
        screen.findViewById(R.id.btnMic_meet).performClick();
        assertNotNull(waitFor(() -> MultyCallActivity.micEnabled == micOn ? true : null));

        boolean cameraOn = MultyCallActivity.webcamEnabled;
        screen.findViewById(R.id.btnWebcam_meet).performClick();
        assertNotNull(waitFor(() -> MultyCallActivity.webcamEnabled != cameraOn ? true : null));
        // The local participant has a video stream exactly when the camera is on.
        assertEquals(!cameraOn, MultyCallActivity.meetingManager.localParticipant.getStreams().containsKey("video"));
        settle(300);
        assertTrue(MultyCallActivity.webcamButton.isClickable());
        assertSame(screen.getDrawable(cameraOn ? R.drawable.ic_camera_off : R.drawable.ic_camera_on).getConstantState(),
                MultyCallActivity.webcamButton.getDrawable().getConstantState());
        screen.findViewById(R.id.btnWebcam_meet).performClick();
        assertNotNull(waitFor(() -> MultyCallActivity.webcamEnabled == cameraOn ? true : null));

        // Offline, the camera button only says so and stays usable.
        shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        screen.findViewById(R.id.btnWebcam_meet).performClick();
        // Offline, the click must not leave the camera button unclickable.
        assertTrue(MultyCallActivity.webcamButton.isClickable());
    }

    // Quality: SD is stored and shown, and the camera that was on produces again; HD without a
    // purchase offers the upgrade, which leaves the meeting for the purchase screen.
    @Test
    public void qualitySdIsStoredAndHdLeadsNonBuyersToThePurchaseScreen() throws Exception {
        MultyCallActivity screen = joinedCall();
        // The app's own peer id, used to ask the backend what it has produced.
        String me = MultyCallActivity.meetingManager.peerId;
        SignallingRoom room = backend.signalling(screen.meetingId);
        // The camera is on from Share code, which is what lets the SD check see video produced
        // again.
        assertTrue(MultyCallActivity.webcamEnabled);
        screen.findViewById(R.id.qulityclick).performClick();
        screen.sdQualityOption.performClick();
        settle(500);
        // The choice is stored as "SD" under selected_quality in the quality_pref file.
        assertEquals("SD", app.getSharedPreferences("quality_pref", 0).getString("selected_quality", null));
        assertEquals("SD", screen.qualityText.getText().toString());
        // Video must be produced again for this peer once the camera comes back with the new
        // quality.
        assertNotNull(waitFor(() -> MultyCallActivity.webcamEnabled && room.producedKinds(me).contains("video") ? true : null));

        screen.findViewById(R.id.qulityclick).performClick();
        screen.hdQualityOption.performClick();
        settle(500);
        // Picking HD without a purchase shows contentDialog instead of switching the quality.
        assertTrue(screen.contentDialog.isShowing());
        screen.contentDialog.findViewById(R.id.okclick).performClick();
        // okclick leads on to dialogA, whose livemeeting entry leaves the call.
        screen.dialogA.findViewById(R.id.livemeeting).performClick();
        Intent next = waitFor(() -> nextStarted(screen));
        assertEquals(Purchase_activity_meet.class.getName(), next.getComponent().getClassName());
        // The declined HD choice leaves the stored quality at SD.
        assertEquals("SD", app.getSharedPreferences("quality_pref", 0).getString("selected_quality", null));
    }

    // Audio route: the device list offers the routes and the chosen one is applied.
    @Test
    public void audioRouteChoiceIsApplied() throws Exception {
        MultyCallActivity screen = joinedCall();
        screen.findViewById(R.id.btnAudioSelection_meet).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first entry of the route list is "Speaker phone", read through the item's label.
        assertEquals("Speaker phone", ((LeaveOption) dialog.getListView().getAdapter().getItem(0)).label);
        shadowOf(dialog.getListView()).performItemClick(0);
        ShadowLooper.idleMainLooper();
        // Choosing the entry must reach the audio switch as its user-selected device.
        assertEquals(AudioDevice.SPEAKER_PHONE, MeetingHelper.audioSwitch.userSelectedDevice);
        assertEquals("SPEAKER_PHONE", screen.selectedAudioDevice);
    }

    private List<String> servicesStarted() {
        List<String> started = new ArrayList<>();
        // Each getNextStartedService call takes one intent off the queue, so the loop drains every
        // service started so far; each entry is its class name, or its action if it has no
        // component.
        for (Intent service = shadowOf(app).getNextStartedService(); service != null; service = shadowOf(app).getNextStartedService()) {
            started.add(String.valueOf(service.getComponent() == null ? service.getAction() : service.getComponent().getClassName()));
        }
        return started;
    }

    /** Picks an entry of the More menu (raise hand, share/stop share, participants). */
    private static void moreMenu(MultyCallActivity screen, int entry) {
        // Menu entries are picked by index: 0 raise hand, 1 share or stop share, 2 participants.
        screen.findViewById(R.id.btnMore_meet).performClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(menu.getListView()).performItemClick(entry);
        ShadowLooper.idleMainLooper();
    }

    // Chat on CHAT both ways (the dialog draws its list), and raise hand on RAISE_HAND.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void chatAndRaiseHandReachTheOthers() throws Exception {
        MultyCallActivity screen = joinedCall();
        SignallingPeer bea = peer(screen, "p-bea", "Bea");
        // Bea subscribes to both topics before anything is published on them, so she receives each
        // message.
        bea.subscribe("CHAT");
        bea.subscribe("RAISE_HAND");
        screen.findViewById(R.id.btnChat_meet).performClick();
        ShadowLooper.idleMainLooper();
        screen.editText.setText("hello all");
        screen.dialogD.findViewById(R.id.btnSend).performClick();
        // The message must reach Bea on CHAT with the text typed into the dialog.
        assertEquals("hello all", bea.await("pubsubMessage", m -> "CHAT".equals(m.optString("topic"))).getJSONObject("data").getString("message"));
        // Sending clears the input field.
        assertEquals("", screen.editText.getText().toString());

        bea.publish("CHAT", "hi Ann", true);
        // Ann's message and Bea's reply make two items in the chat list.
        waitFor(() -> screen.callState.getItemCount() == 2 ? true : null);
        assertEquals(2, screen.callState.getItemCount());
        View chat = screen.dialogD.getWindow().getDecorView();
        // Drawing the dialog's view tree into a bitmap under NATIVE graphics makes the chat rows
        // bind and draw; an exception there fails the test.
        chat.draw(new Canvas(Bitmap.createBitmap(chat.getWidth(), chat.getHeight(), Bitmap.Config.ARGB_8888)));

        moreMenu(screen, 0);
        assertEquals("Raise Hand by Me", bea.await("pubsubMessage", m -> "RAISE_HAND".equals(m.optString("topic"))).getJSONObject("data").getString("message"));
        bea.publish("RAISE_HAND", "Raise Hand by Me", false);
        // The expected toast text is the sender's name followed by the you_raised_hand string.
        String raised = "Bea" + app.getString(R.string.you_raised_hand);
        assertNotNull(waitFor(() -> raised.equals(ShadowToast.getTextOfLatestToast()) ? true : null));
        bea.close();
    }

    // Participant list: the local participant first, then the others; a newcomer is added.
    @Test
    public void participantListShowsEveryoneAndGrows() throws Exception {
        MultyCallActivity screen = joinedCall();
        SignallingPeer bea = peer(screen, "p-bea", "Bea");
        // One remote participant, Bea, must be known before the list is opened.
        waitFor(() -> MultyCallActivity.meetingManager.participants.size() == 1 ? true : null);
        settle(300);
        moreMenu(screen, 2);
        RecyclerView list = screen.bottomSheet.findViewById(R.id.rvParticipants_met);
        ParticipantListAdapter adapter = (ParticipantListAdapter) list.getAdapter();
        // Two rows: the local participant and Bea.
        assertEquals(2, adapter.getItemCount());
        SignallingPeer cal = peer(screen, "p-cal", "Cal");
        // Cal joins while the list is open and must be added as a third row.
        assertNotNull(waitFor(() -> adapter.getItemCount() == 3 ? true : null));
        bea.close();
        cal.close();
    }

    // Screen share: the capture consent starts the share service and shows the local share
    // notice; Stop ends it. A remote presenter's share is shown with the name, 2 tiles a page.
    @Test
    public void screenShareStartsAndStopsAndARemoteShareIsShown() throws Exception {
        MultyCallActivity screen = joinedCall();
        moreMenu(screen, 1);
        // The share entry asks for screen-capture consent by starting an activity for a result.
        Intent consent = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertNotNull(consent);
        // Answering RESULT_OK is what starts the share; another result would leave it off.
        shadowOf(screen).receiveResult(consent, Activity.RESULT_OK, new Intent());
        assertNotNull(waitFor(() -> screen.findViewById(R.id.localShareView_meet).getVisibility() == View.VISIBLE ? true : null));
        assertTrue(servicesStarted().contains(ScreenShareService.class.getName()));
        screen.findViewById(R.id.btnStopShare_meet).performClick();
        assertNotNull(waitFor(() -> screen.findViewById(R.id.localShareView_meet).getVisibility() == View.GONE ? true : null));
        // The stop must also stop the share service.
        assertNotNull(waitFor(() -> shadowOf(app).getNextStoppedService()));

        SignallingPeer bea = peer(screen, "p-bea", "Bea");
        SignallingPeer cal = peer(screen, "p-cal", "Cal");
        bea.produce("share");
        assertNotNull(waitFor(() -> screen.shareLayout.getVisibility() == View.VISIBLE ? true : null));
        // The presenter's name is shown as "Bea is presenting".
        assertEquals("Bea is presenting", ((TextView) screen.findViewById(R.id.tvScreenShareParticipantName_meet)).getText().toString());
        // During a remote share the grid takes two tiles a page, so You, Bea and Cal need two
        // pages.
        assertNotNull(waitFor(() -> screen.gridPager.getAdapter().getItemCount() == 2 ? true : null));
        bea.close();
        cal.close();
    }

    // Leave: Back offers leave; leaving closes the socket and goes on from the call.
    @Test
    public void leaveTakesTheUserOutAndTheOthersSeeIt() throws Exception {
        MultyCallActivity screen = joinedCall();
        SignallingPeer bea = peer(screen, "p-bea", "Bea");
        screen.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Leave and End, and the list's footer.
        assertEquals(2, dialog.getListView().getAdapter().getCount() - 1);
        // Item 0 is Leave, which ends only the app's own part in the meeting.
        shadowOf(dialog.getListView()).performItemClick(0);
        Intent next = waitFor(() -> nextStarted(screen));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Bea must be told the app's peer closed.
        assertNotNull(bea.await("peerClosed", d -> true));
        // Leaving must not close the room for the others.
        assertFalse(backend.signalling(screen.meetingId).isClosed());
    }

    // A participant who joined by code (Join, not Create) is offered Leave only.
    @Test
    public void aJoinerIsOfferedLeaveOnly() throws Exception {
        // The host joins first so the room exists when the joiner types its code.
        MultyCallActivity host = joinedCall();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        main.findViewById(R.id.joinmeting).performClick();
        ShadowLooper.idleMainLooper();
        JoinActivity join = Robolectric.buildActivity(JoinActivity.class, nextStarted(main)).setup().get();
        join.findViewById(R.id.groppm).performClick();
        ((EditText) join.findViewById(R.id.etMeetingId)).setText(host.meetingId);
        ((EditText) join.findViewById(R.id.etName)).setText("Bea");
        join.findViewById(R.id.btnJoin).performClick();
        Intent call = waitFor(() -> nextStarted(join));
        MultyCallActivity joiner = Robolectric.buildActivity(MultyCallActivity.class, call).setup().get();
        joiner.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The list holds the options and a footer.
        assertEquals(1, dialog.getListView().getAdapter().getCount() - 1);
        assertEquals(app.getString(R.string.leave__), ((LeaveOption) dialog.getListView().getAdapter().getItem(0)).label);
    }

    // End for all: the room is closed and the others are told.
    @Test
    public void endForAllClosesTheRoomForEveryone() throws Exception {
        MultyCallActivity screen = joinedCall();
        SignallingPeer bea = peer(screen, "p-bea", "Bea");
        screen.findViewById(R.id.btnLeave_meet).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 is End, which ends the meeting for everyone.
        shadowOf(dialog.getListView()).performItemClick(1);
        assertNotNull(bea.await("roomClosed", d -> true));
        assertEquals(MainActivity.class.getName(), waitFor(() -> nextStarted(screen)).getComponent().getClassName());
        // End must close the room on the backend itself.
        assertTrue(backend.signalling(screen.meetingId).isClosed());
    }

    // Alone 10 minutes: the "everyone else has left" dialog; its End closes the room, and the next
    // group meeting's grid shows that meeting's participants.
    @Test
    public void endFromTheAloneDialogLeavesNoTilesToTheNextMeeting() throws Exception {
        MultyCallActivity first = joinedCall();
        // Ten minutes of looper time with no one else in the room brings up dialogB.
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
        assertTrue(first.dialogB.isShowing());
        // The dialog's endmeting button must close the room as End does.
        first.dialogB.findViewById(R.id.endmeting).performClick();
        assertNotNull(waitFor(() -> backend.signalling(first.meetingId).isClosed() ? true : null));
        assertEquals(MainActivity.class.getName(), waitFor(() -> nextStarted(first)).getComponent().getClassName());

        // A second group meeting in the same test must not show tiles left from the first.
        MultyCallActivity second = joinedCall();
        SignallingPeer bea = peer(second, "p-bea", "Bea");
        assertNotNull(waitFor(() -> tilesShown(second).size() == 2 ? true : null));
        // Only You and Bea, so nothing from the first meeting shows up in the new grid.
        assertEquals(new HashSet<>(Arrays.asList("You", "Bea")), new HashSet<>(tilesShown(second)));
        bea.close();
    }

    // Call stats: a tile's network icon opens the popup with that participant's stats.
    @Test
    public void tileNetworkIconShowsTheParticipantsStats() throws Exception {
        MultyCallActivity screen = joinedCall();
        SignallingPeer bea = peer(screen, "p-bea", "Bea");
        bea.produce("video");
        waitFor(() -> tilesShown(screen).size() == 2 ? true : null);
        MeetingGridFragment shown = shownPage(screen);
        // Finds Bea's tile among those shown and clicks its network icon to open her stats popup.
        for (int i = 0; i < shown.participantGrid.getChildCount(); i++) {
            View tile = shown.participantGrid.getChildAt(i);
            if ("Bea".equals(((TextView) tile.findViewById(R.id.tvName_meet)).getText().toString())) {
                tile.findViewById(R.id.ivNetwork_meet).performClick();
            }
        }
        // The probes and the popup refresh every second of real time.
        String score = app.getString(R.string.stats_quality_score, 10);
        // statsShown returns the popup's lines; index 1 must end with the quality-score text
        // formatted with 10.
        assertNotNull(waitFor(() -> AppProcess.statsShown(shown.popupWindow)[1].endsWith(score) ? true : null));
        bea.close();
    }

    // Permissions: with the camera refused the call screen asks for the missing permissions
    // before it joins.
    @Test
    public void refusedCameraIsAskedForBeforeJoining() throws Exception {
        // CAMERA is denied after the call intent is made but before the call screen is built.
        MultyCallActivity screen = openGroupCall(() -> shadowOf(app).denyPermissions(Manifest.permission.CAMERA));
        Intent asked = nextStarted(screen);
        assertEquals(PermissionsActivity.class.getName(), asked.getComponent().getClassName());
        // The permissions extra must list CAMERA among those the screen asks for.
        assertTrue(asked.getStringArrayListExtra("permissions").contains(Manifest.permission.CAMERA));
        settle(500);
        // Half a second later the grid has no adapter, so the screen never joined.
        assertNull(screen.gridPager.getAdapter());
    }

    // Switch camera: the camera track moves to the camera of the other facing.
    @Test
    public void switchCameraMovesToTheOtherCamera() throws Exception {
        MultyCallActivity screen = joinedCall();
        // The camera controller is the producer of the custom video track.
        CameraController camera = ((TrackHolder) MultyCallActivity.meetingManager.customTracks.get("video")).producer;
        String before = camera.cameraName;
        screen.findViewById(R.id.btnSwitchMode_meet).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(camera.cameraName);
        // After the switch the camera name is set and differs from the one before.
        assertFalse(camera.cameraName.equals(before));
    }

    // Paging: a fifth person opens a second page. Leaving a page pauses its remote video consumers
    // on the server and the page shown resumes its own.
    @Test
    public void pagingPausesTheLeftPageAndResumesTheShownOne() throws Exception {
        MultyCallActivity screen = joinedCall();
        List<SignallingPeer> others = new ArrayList<>();
        // Four peers, each producing video, plus the local tile make five tiles, so the pager has
        // two pages.
        for (String name : Arrays.asList("Bea", "Cal", "Dan", "Eve")) {
            SignallingPeer other = peer(screen, "p-" + name.toLowerCase(), name);
            other.produce("video");
            others.add(other);
        }
        assertNotNull(waitFor(() -> screen.gridPager.getAdapter().getItemCount() == 2 ? true : null));
        // Waits until all four remote video streams have arrived.
        waitFor(() -> videoConsumers().size() == 4 ? true : null);
        SignallingRoom room = backend.signalling(screen.meetingId);
        String me = MultyCallActivity.meetingManager.peerId;

        // Page 1 holds only the fifth tile, Eve's.
        screen.gridPager.setCurrentItem(1, false);
        settle(500);
        assertEquals(Arrays.asList("Eve"), tilesShown(screen));
        // Eve's consumer must be running both on the server and on the app's side.
        assertFalse(room.isConsumerPaused(me, videoConsumers().get("Eve").consumerId));
        assertFalse(videoConsumers().get("Eve").consumer.isPaused());
        for (String name : Arrays.asList("Bea", "Cal", "Dan")) {
            // The three consumers on page 0, which is no longer shown, must be paused on the
            // server.
            assertTrue(name, room.isConsumerPaused(me, videoConsumers().get(name).consumerId));
        }

        // Returning to page 0 must resume its three consumers and pause Eve's.
        screen.gridPager.setCurrentItem(0, false);
        settle(500);
        assertEquals(new HashSet<>(Arrays.asList("You", "Bea", "Cal", "Dan")), new HashSet<>(tilesShown(screen)));
        for (String name : Arrays.asList("Bea", "Cal", "Dan")) {
            assertFalse(name, room.isConsumerPaused(me, videoConsumers().get(name).consumerId));
        }
        assertTrue(room.isConsumerPaused(me, videoConsumers().get("Eve").consumerId));
        for (SignallingPeer other : others) {
            other.close();
        }
    }

    /** The remote participants' video streams by name. */
    private static Map<String, TrackEvent> videoConsumers() {
        // Builds a map by participant name; participants with no video stream are left out.
        Map<String, TrackEvent> streams = new HashMap<>();
        for (Participant participant : MultyCallActivity.meetingManager.participants.values()) {
            Object video = participant.getStreams().get("video");
            if (video != null) {
                streams.put(participant.getName(), (TrackEvent) video);
            }
        }
        return streams;
    }
}
