/*
 * Drives the share-code screen through Robolectric until it starts the video SDK's permissions
 * activity, then answers that activity's permission request and checks what the share screen ends
 * up with. Setup registers a front camera, builds the share screen with meeting extras and
 * captures the intent it starts. It then builds the permissions activity from that intent and
 * checks the request code and the permissions asked. Each test calls answer with a camera result.
 * answer records the grants on the shadow application, delivers onRequestPermissionsResult and
 * idles the main looper so the resulting callbacks run before the assertions.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;

import com.dalralia.onlinemeetingsvideomeeting.Activity.Share_Cord_Activity;

import java.util.List;

import live.videosdk.rtc.android.permission.PermissionsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

/** The permissions screen, as the share-code screen starts it, and what its caller hears back. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsActivityTest {

    /**
     * Order matters: answer builds its results in this same order, so the camera result is the
     * third entry, and setup compares the requested array element by element against it.
     */
    private static final String[] ASKED = {
            Manifest.permission.INTERNET, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.CAMERA};

    private Application app;
    private ActivityController<Share_Cord_Activity> shareController;
    private ActivityController<PermissionsActivity> permissionsController;
    private Share_Cord_Activity shareScreen;
    private PermissionsActivity permissions;

    @Before
    public void openShareScreenWithoutPermissions() {
        app = RuntimeEnvironment.getApplication();
        AppProcess.reset();
        // Camera id 0 is registered as front-facing before the share screen is built, because
        // setup() runs its whole lifecycle at once and a camera must already exist then.
        Camera.CameraInfo frontCamera = new Camera.CameraInfo();
        frontCamera.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, frontCamera);
        Intent share = new Intent(app, Share_Cord_Activity.class).putExtra("token", "t")
                .putExtra("meetingId", "abcd-efgh-ijkl").putExtra("editbool", true)
                .putExtra("type", "One to One Meeting").putExtra("participantName", "Asha");
        // No permission has been granted to the shadow application, so the share screen starts the
        // permissions activity during this setup call.
        shareController = Robolectric.buildActivity(Share_Cord_Activity.class, share).setup();
        shareScreen = shareController.get();
        // getNextStartedActivity consumes the recorded intent, and that same intent builds the
        // permissions activity so its extras arrive as the share screen sent them.
        Intent asked = shadowOf(shareScreen).getNextStartedActivity();
        assertEquals(PermissionsActivity.class.getName(), asked.getComponent().getClassName());
        permissionsController = Robolectric.buildActivity(PermissionsActivity.class, asked).setup();
        permissions = permissionsController.get();
        ShadowActivity.PermissionsRequest request = shadowOf(permissions).getLastRequestedPermission();
        assertEquals(6937, request.requestCode);
        assertArrayEquals(ASKED, request.requestedPermissions);
    }

    @After
    public void closeScreens() {
        // Torn down in reverse order of creation: the permissions activity first, then the screen
        // that started it.
        permissionsController.pause().stop().destroy();
        shareController.pause().stop().destroy();
    }

    private void answer(int cameraResult) {
        // Worked case: answer(PERMISSION_DENIED) gives {GRANTED, GRANTED, DENIED}, which matches
        // ASKED index by index.
        int[] results = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, cameraResult};
        // Grants are recorded before the callback, so any permission check made in response sees
        // the same outcome as the results array.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        if (cameraResult == PackageManager.PERMISSION_GRANTED) {
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        } else {
            // Android offers a rationale for a permission refused once but not blocked.
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        }
        // Delivered with the same request code and array the activity asked with; idling
        // afterwards lets posted work, such as finishing and notifying the share screen, complete.
        permissions.onRequestPermissionsResult(6937, ASKED, results);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void grantedPermissionsStartTheCallersMedia() {
        answer(PackageManager.PERMISSION_GRANTED);
        assertTrue(permissions.isFinishing());
        assertTrue(shareScreen.webcamEnabled);
        assertTrue(shareScreen.micEnabled);
    }

    @Test
    public void refusedCameraClosesTheScreenAndLeavesMediaOff() {
        answer(PackageManager.PERMISSION_DENIED);
        assertTrue(permissions.isFinishing());
        // When only the camera is refused, permissionTypes is expected to hold just video.
        assertEquals(List.of(PermissionType.video), permissions.permissionTypes);
        assertFalse(shareScreen.webcamEnabled);
    }
}
