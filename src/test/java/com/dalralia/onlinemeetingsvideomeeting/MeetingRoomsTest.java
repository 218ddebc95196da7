/*
 * Drives the Create and Join screens, each reached through Main with AppProcess.openFromMain,
 * against a MeetingBackendStandIn started fresh for each test. Create sends a name and a meeting
 * type, gets a room from the backend and starts the share-code screen with the room id, type, name
 * and token. Join checks a typed code and starts the call screen of the chosen type. Room requests
 * finish off the main thread, so tests poll nextStarted through waitFor, and they read refusals
 * from the latest toast.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import static com.dalralia.onlinemeetingsvideomeeting.AppProcess.openFromMain;
import static com.dalralia.onlinemeetingsvideomeeting.AppProcess.waitFor;
import static com.dalralia.onlinemeetingsvideomeeting.AppProcess.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dalralia.onlinemeetingsvideomeeting.Activity.Create_Activity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.JoinActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MultyCallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Purchase_activity_meet;
import com.dalralia.onlinemeetingsvideomeeting.Activity.Share_Cord_Activity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.SplashActivity;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import live.videosdk.backend.MeetingBackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Meetings jobs 14-17 against the backend stand-in: Splash, Purchase's skip, Main, then Create or
 * Join; Create ends on Share code, whose Start and Join end on a call screen's launch.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingRoomsTest {

    private Application app;
    private MeetingBackendStandIn backend;

    @Before
    public void freshProcess() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppProcess.reset();
        // Both flags are written true before any screen is built, so every screen in these tests
        // sees them already set.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("language_screen_firsttime", true).putBoolean("hlep_at", true).commit();
        // Granted up front so the share screen's mic and camera toggles run without a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        backend = new MeetingBackendStandIn().start();
        // Called before any screen opens, so every screen built later in the test is set up with
        // this backend.
        backend.useFor(app);
    }

    @After
    public void stopBackend() throws Exception {
        // Closing after each test frees this backend before the next @Before starts a new one.
        backend.close();
    }

    /** Create with the given type option and name; the intent of the share screen, if any. */
    private Intent create(int typeOption, String name) throws InterruptedException {
        // typeOption is the view id of the meeting type to pick, R.id.onemetting or R.id.groppm.
        Create_Activity create = openFromMain(app, Create_Activity.class, R.id.createmetiing);
        create.findViewById(typeOption).performClick();
        ((EditText) create.findViewById(R.id.etName)).setText(name);
        create.findViewById(R.id.btnJoin).performClick();
        // The room request completes asynchronously, so waitFor keeps asking nextStarted until
        // Create has started the next screen.
        return waitFor(() -> nextStarted(create));
    }

    /**
     * Unlike create, this returns the screen without waiting, so the caller can check either a
     * started intent or a refusal toast.
     */
    private JoinActivity join(int typeOption, String code) {
        JoinActivity join = openFromMain(app, JoinActivity.class, R.id.joinmeting);
        join.findViewById(typeOption).performClick();
        ((EditText) join.findViewById(R.id.etMeetingId)).setText(code);
        ((EditText) join.findViewById(R.id.etName)).setText("Bea");
        join.findViewById(R.id.btnJoin).performClick();
        return join;
    }

    // Jobs 14 and 15: the stand-in's key pair signs the token; one-to-one and group rooms.
    @Test
    public void createReachesShareCodeWithARoomTheBackendIssued() throws Exception {
        // The trailing space in "Ann " checks trimming: the participantName extra and the stored
        // name must both come back as "Ann".
        Intent share = create(R.id.onemetting, "Ann ");
        assertEquals(Share_Cord_Activity.class.getName(), share.getComponent().getClassName());
        String roomId = share.getStringExtra("meetingId");
        // The id must be three groups of four word characters joined by hyphens, such as
        // abcd-efgh-ijkl; hasRoom then shows the backend issued it.
        assertTrue(roomId.matches("\\w{4}-\\w{4}-\\w{4}"));
        assertTrue(backend.hasRoom(roomId));
        // The type extra carries the label of the chosen option rather than the view id.
        assertEquals("One to One Meeting", share.getStringExtra("type"));
        assertEquals("Ann", share.getStringExtra("participantName"));
        assertNotNull(share.getStringExtra("token"));
        // Create also saves the trimmed name under name_key_all in the MyPrefs_meet file.
        assertEquals("Ann", app.getSharedPreferences("MyPrefs_meet", 0).getString("name_key_all", null));

        // A second Create in the same test takes the group option and must also get a room the
        // backend knows.
        Intent group = create(R.id.groppm, "Ann");
        assertEquals("Group Meeting", group.getStringExtra("type"));
        assertTrue(backend.hasRoom(group.getStringExtra("meetingId")));
    }

    // Job 15: an empty name is refused and nothing is created; a room request the backend refuses
    // (a wrong secret key) shows the request-error toast and Create stays.
    @Test
    public void createRefusesAnEmptyNameAndReportsARefusedRoom() throws Exception {
        Create_Activity create = openFromMain(app, Create_Activity.class, R.id.createmetiing);
        ((EditText) create.findViewById(R.id.etName)).setText("");
        create.findViewById(R.id.btnJoin).performClick();
        // Idles the main looper one second so the toast posted by the click is shown before its
        // text is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(app.getString(R.string.Please_Enter_Name), ShadowToast.getTextOfLatestToast());
        // An empty name must start nothing, so no room is requested and no share screen opens.
        assertNull(nextStarted(create));

        // The replaced SECRET_KEY in MyMeeting2 is read by the next Create, and the backend
        // refuses that Create's room request.
        app.getSharedPreferences("MyMeeting2", 0).edit().putString("SECRET_KEY", "a-wrong-secret-key-thirty-two-bytes-long").commit();
        Create_Activity again = openFromMain(app, Create_Activity.class, R.id.createmetiing);
        ((EditText) again.findViewById(R.id.etName)).setText("Ann");
        again.findViewById(R.id.btnJoin).performClick();
        String error = app.getString(R.string.not_fff);
        // The toast only appears after the refused request returns; the lambda yields null until
        // the text matches, so waitFor keeps polling.
        assertNotNull(waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()) ? true : null));
        assertNull(nextStarted(again));
        // Create must stay open after the refusal, not finish, so the user can try again.
        assertFalse(again.isFinishing());
    }

    // Job 16: share code shows, copies and shares the id; Start opens the call screen of the type.
    @Test
    public void shareCodeCopiesSharesAndStartsTheCall() throws Exception {
        Intent share = create(R.id.groppm, "Ann");
        String roomId = share.getStringExtra("meetingId");
        ActivityController<Share_Cord_Activity> controller = Robolectric.buildActivity(Share_Cord_Activity.class, share).setup();
        Share_Cord_Activity screen = controller.get();
        // Lets posted UI work set the code text before it is read.
        ShadowLooper.idleMainLooper();
        // endsWith allows label text in front of the id in the tokan view.
        assertTrue(((TextView) screen.findViewById(R.id.tokan)).getText().toString().endsWith(roomId));

        screen.findViewById(R.id.copyclick).performClick();
        // The copy button must put exactly the room id into the clipboard's first item.
        assertEquals(roomId, ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());

        screen.findViewById(R.id.sharebutton).performClick();
        Intent sent = nextStarted(screen);
        // The share button may start the send intent itself or wrap it in a chooser, so the room
        // id is looked for in EXTRA_TEXT of either.
        assertTrue(sent.toString(), String.valueOf(sent.getStringExtra(Intent.EXTRA_TEXT)).contains(roomId)
                || String.valueOf(((Intent) sent.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)).contains(roomId));

        // Switches the mic on so the Start intent below carries micEnabled true.
        screen.findViewById(R.id.btnMic).performClick();
        // Without a camera the camera toggle starts no preview.
        screen.findViewById(R.id.btnWebcam).performClick();
        ShadowLooper.idleMainLooper();
        // cameraCapturer stays null while ShadowCamera has no camera registered.
        assertNull(screen.cameraCapturer);
        // This second click turns the camera toggle back off, so the click after a camera is
        // registered turns it on again.
        screen.findViewById(R.id.btnWebcam).performClick();
        // The camera toggle starts the preview capturer of the WebRTC stand-in on the front camera.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Registers camera 0 as front-facing, which is the camera the next toggle opens.
        ShadowCamera.addCameraInfo(0, front);
        screen.findViewById(R.id.btnWebcam).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(screen.cameraCapturer);
        // A pause stops the preview's texture helper; the resume makes a new one.
        org.webrtc.SurfaceTextureHelper helper = screen.surfaceTextureHelper;
        // After pause and resume, the old helper must be quitting and a different one must be in
        // place.
        controller.pause().resume();
        assertTrue(helper.isQuitting);
        assertNotSame(helper, screen.surfaceTextureHelper);
        // The room was created with the group option, so Start must open MultyCallActivity with
        // the room id and both flags true.
        screen.findViewById(R.id.startbutton).performClick();
        Intent call = nextStarted(screen);
        assertEquals(MultyCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(roomId, call.getStringExtra("meetingId"));
        assertTrue(call.getBooleanExtra("micEnabled", false));
        assertTrue(call.getBooleanExtra("webcamEnabled", false));
    }

    // Job 17: a created room is joined as one-to-one and as group.
    @Test
    public void joinReachesTheCallScreenOfTheType() throws Exception {
        // Create runs first so that Join has a code the backend really issued.
        String roomId = create(R.id.onemetting, "Ann").getStringExtra("meetingId");

        JoinActivity one = join(R.id.onemetting, roomId);
        Intent call = waitFor(() -> nextStarted(one));
        assertEquals(OnlyOneCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(roomId, call.getStringExtra("meetingId"));
        assertEquals("Bea", call.getStringExtra("participantName"));
        // editbool defaults to true in the lookup, so reading false proves Join put it in the
        // intent.
        assertFalse(call.getBooleanExtra("editbool", true));

        // The same code with the group option must lead to the group call screen instead.
        JoinActivity group = join(R.id.groppm, roomId);
        assertEquals(MultyCallActivity.class.getName(), waitFor(() -> nextStarted(group)).getComponent().getClassName());
    }

    // Job 17: a malformed code and a code the backend never issued are refused.
    @Test
    public void joinRefusesMalformedAndUnknownCodes() throws Exception {
        // "abcd-efgh" has two groups, not three, so it is refused at once with
        // Please_meeting_valid and no request is made.
        JoinActivity malformed = join(R.id.onemetting, "abcd-efgh");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(app.getString(R.string.Please_meeting_valid), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(malformed));

        // This code is well formed but was never issued, so the refusal comes only after the
        // backend answers; that is why the not_fff toast is awaited.
        JoinActivity unknown = join(R.id.onemetting, "zzzz-zzzz-zzzz");
        String error = app.getString(R.string.not_fff);
        assertNotNull(waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()) ? error : null));
        assertNull(nextStarted(unknown));
    }
}
