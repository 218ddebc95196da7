/*
 * Asks for the runtime permissions listed in the launching intent's "permissions" extra, and
 * finishes itself on every path. onCreate collects the permissions not yet granted. If none remain
 * it calls grant at once; otherwise it either requests them directly or first shows an AlertDialog
 * built from the "rationale" extra. onRequestPermissionsResult rebuilds the denied list and calls
 * grant only when every result is granted; any other outcome just finishes. permissionHandler is
 * static and is read and cleared in grant, so it fires at most once per assignment.
 */
package live.videosdk.rtc.android.permission;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import com.dalralia.onlinemeetingsvideomeeting.OnCancelDispatcher;
import com.dalralia.onlinemeetingsvideomeeting.PermissionType;
import com.dalralia.onlinemeetingsvideomeeting.PermissionOptions;
import com.dalralia.onlinemeetingsvideomeeting.PermissionDialogClickListener;
import com.dalralia.onlinemeetingsvideomeeting.ThrowableLogger;

import java.util.ArrayList;
import java.util.Iterator;

@TargetApi(23)
public class PermissionsActivity extends Activity {
    public static final int DEFAULT_INDEX = 0;
    public ArrayList<PermissionType> permissionTypes;
    public ArrayList<String> permissions;
    public PermissionOptions options;
    /**
     * Permissions not granted at the latest check; filled in onCreate and rebuilt from the results
     * in onRequestPermissionsResult.
     */
    public ArrayList<String> deniedPermissions;
    /**
     * Denied permissions that had no rationale to show before the request, recorded in onCreate
     * and used later to tell which ones became blocked by this request.
     */
    public ArrayList<String> permanentlyDenied;
    /** The caller's handler (set by PermissionRequester), run once every permission is granted. */
    public static ThrowableLogger permissionHandler;

    /** Closes the screen and tells the caller that everything asked for is granted. */
    private void grant() {
        // The handler is cleared before finish and before it runs, so a repeated grant or a later
        // launch cannot invoke it again.
        ThrowableLogger handler = permissionHandler;
        permissionHandler = null;
        finish();
        if (handler != null) {
            handler.onEvent();
        }
    }
    /**
     * Maps denied audio, camera and Bluetooth-connect permissions to types in that order, so a
     * denied CAMERA alone gives [video]. It then finishes without calling the handler.
     */
    public final void collectPermissionTypes(){
        this.permissionTypes = new ArrayList<>();
        if(this.deniedPermissions.contains(Manifest.permission.RECORD_AUDIO)){
            this.permissionTypes.add(PermissionType.audio);
        }
        if(this.deniedPermissions.contains(Manifest.permission.CAMERA)){
            this.permissionTypes.add(PermissionType.video);
        }
        if(this.deniedPermissions.contains(Manifest.permission.BLUETOOTH_CONNECT)){
            this.permissionTypes.add(PermissionType.bluetooth);
        }
        finish();
    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        finish();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps a touch outside the window from closing the activity while the request is pending.
        setFinishOnTouchOutside(false);
        Intent intent = getIntent();
        // Without a "permissions" extra there is nothing to ask, so the activity closes and the
        // handler is never called.
        if (intent == null || !intent.hasExtra("permissions")) {
            finish();
            return;
        }
        Window window = getWindow();
        window.setStatusBarColor(0);
        this.permissions = (ArrayList) intent.getSerializableExtra("permissions");
        this.options = (PermissionOptions) intent.getSerializableExtra("options");
        if (this.options == null) {
            this.options = new PermissionOptions();
        }
        this.deniedPermissions = new ArrayList();
        this.permanentlyDenied = new ArrayList();
        // Stays true only if no denied permission wants a rationale; one permission that does is
        // enough to allow the dialog.
        boolean noRationale = true;
        Iterator<String> it = this.permissions.iterator();
        while (it.hasNext()) {
            String perms = it.next();
            if (checkSelfPermission(perms) != PackageManager.PERMISSION_GRANTED) {
                this.deniedPermissions.add(perms);
                // No rationale for a denied permission means it was either never asked or set to
                // not ask again; both cases go into permanentlyDenied.
                if (shouldShowRequestPermissionRationale(perms)) {
                    noRationale = false;
                } else {
                    this.permanentlyDenied.add(perms);
                }
            }
        }
        // Everything is already granted, so the caller's handler runs without any system prompt.
        if (this.deniedPermissions.isEmpty()) {
            grant();
            return;
        }
        String rationale = intent.getStringExtra("rationale");
        // Request directly unless a rationale should be shown first
        if (noRationale || TextUtils.isEmpty(rationale)) {
            String[] permissionArray = new String[deniedPermissions.size()];
            ArrayList<String> deniedPermission = deniedPermissions;
            for (int i = 0, size = permissionArray.length; i < size; i++) {
                String permission = deniedPermission.get(i);
                permissionArray[i] = permission;
            }
            // The request code 6937 is not checked when the results arrive.
            requestPermissions(permissionArray, 6937);
            return;
        }
        // PermissionDialogClickListener handles both buttons, and OnCancelDispatcher is set for a
        // cancelled dialog.
        DialogInterface.OnClickListener onClickListener = new PermissionDialogClickListener(this, 3);
        new AlertDialog.Builder(this).setTitle("Permissions Required").setMessage(rationale).setPositiveButton(android.R.string.ok, onClickListener).setNegativeButton(android.R.string.cancel, onClickListener).setOnCancelListener(new OnCancelDispatcher(this, 1)).create().show();
    }
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The platform delivers empty arrays when the request is interrupted; that case is handled
        // as not granted.
        if (grantResults.length == 0) {
            collectPermissionTypes();
            return;
        }
        this.deniedPermissions.clear();
        // Results are matched to names by index in the returned arrays, not by the earlier denied
        // list.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                this.deniedPermissions.add(permissions[i]);
            }
        }
        if (this.deniedPermissions.size() == 0) {
            grant();
            return;
        }
        ArrayList blockedPermissions = new ArrayList();
        ArrayList newlyBlocked = new ArrayList();
        ArrayList retryablePermissions = new ArrayList();
        Iterator it = this.deniedPermissions.iterator();
        while (it.hasNext()) {
            String perms = (String) it.next();
            // After a denial, a permission that still wants a rationale can be asked again, and
            // one that does not is now blocked.
            if (shouldShowRequestPermissionRationale(perms)) {
                retryablePermissions.add(perms);
            } else {
                blockedPermissions.add(perms);
                // Blocked now but not before the request means not-ask-again was just chosen. For
                // example, CAMERA with a rationale in onCreate but none now lands here.
                if (!this.permanentlyDenied.contains(perms)) {
                    newlyBlocked.add(perms);
                }
            }
        }
        // Checked in priority order: newly blocked first, then retryable, then only previously
        // blocked; each branch finishes without calling the handler.
        if (newlyBlocked.size() > 0) {
            finish();
            return;
        }
        if (retryablePermissions.size() > 0) {
            collectPermissionTypes();
            return;
        }
        // Reached only when every denied permission was already blocked before the request.
        // RECORD_AUDIO plus BLUETOOTH_CONNECT, for example, gives [audio, bluetooth].
        ArrayList blockedTypes = new ArrayList();
        if (blockedPermissions.contains(Manifest.permission.RECORD_AUDIO)) {
            blockedTypes.add(PermissionType.audio);
        }
        if (blockedPermissions.contains(Manifest.permission.CAMERA)) {
            blockedTypes.add(PermissionType.video);
        }
        if (blockedPermissions.contains(Manifest.permission.BLUETOOTH_CONNECT)) {
            blockedTypes.add(PermissionType.bluetooth);
        }
        finish();
    }
}
