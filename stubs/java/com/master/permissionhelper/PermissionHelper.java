// Stand-in for com.master.permissionhelper.PermissionHelper (not served by any registry reached
// here). Written from its callers (SplashActivity, LoginActivity, SignUpActivity,
// BranchesActivity, MyProfileActivity, GoogleMapActivity): each creates it with its activity, the
// permissions and a request code, calls request(callback), and forwards the activity's
// onRequestPermissionsResult to it.
//
// The permissions are asked for through the framework (ActivityCompat.requestPermissions); the
// answer is sorted into the callback:
//  - all granted: onPermissionGranted;
//  - otherwise, when some were granted: onIndividualPermissionGranted(those), then
//  - for the refused ones: onPermissionDeniedBySystem when the system will no longer show the
//    prompt for at least one of them ("don't ask again": no rationale is wanted any more),
//    onPermissionDenied otherwise.
package com.master.permissionhelper;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {

    /** The app's answers to one request. */
    public interface PermissionCallback {
        void onPermissionGranted();

        void onIndividualPermissionGranted(String[] grantedPermission);

        void onPermissionDenied();

        void onPermissionDeniedBySystem();
    }

    private final Activity activity;
    private final String[] permissions;
    private final int requestCode;
    private PermissionCallback callback;

    public PermissionHelper(Activity activity, String[] permissions, int requestCode) {
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    /**
     * Asks for the permissions not granted yet; when none is missing the callback hears
     * onPermissionGranted at once.
     */
    public void request(PermissionCallback callback) {
        this.callback = callback;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onPermissionGranted();
            }
            return;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }

    /**
     * To be called from the activity's onRequestPermissionsResult; answers of other request codes
     * are ignored.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != this.requestCode || callback == null) {
            return;
        }
        PermissionCallback cb = callback;
        List<String> granted = new ArrayList<>();
        boolean anyDenied = false;
        boolean deniedBySystem = false;
        for (int i = 0; i < permissions.length; i++) {
            boolean ok = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            if (ok) {
                granted.add(permissions[i]);
            } else {
                anyDenied = true;
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    deniedBySystem = true;
                }
            }
        }
        if (permissions.length == 0) {
            // The request was interrupted (the user never answered): count it as refused.
            cb.onPermissionDenied();
            return;
        }
        if (!anyDenied) {
            cb.onPermissionGranted();
            return;
        }
        if (!granted.isEmpty()) {
            cb.onIndividualPermissionGranted(granted.toArray(new String[0]));
        }
        if (deniedBySystem) {
            cb.onPermissionDeniedBySystem();
        } else {
            cb.onPermissionDenied();
        }
    }

    /**
     * Opens the system settings page of this app, where the user can grant the permissions by hand.
     */
    public void openAppDetailsActivity() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
