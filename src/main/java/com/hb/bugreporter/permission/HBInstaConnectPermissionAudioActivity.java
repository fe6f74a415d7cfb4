/*
 * Shows the system prompt for the microphone permission from a short-lived activity and reports
 * the outcome to one stored listener before finishing. request stores the listener, replacing any
 * earlier one, and starts the activity in a new task so that a non-activity context can launch it.
 * onCreate either asks for the permission or, when a rationale should be shown after an earlier
 * refusal, reports failure at once without prompting. onSuccess receives null here, because no
 * Intent comes out of a permission request.
 */
package com.hb.bugreporter.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public class HBInstaConnectPermissionAudioActivity extends Activity {
    /**
     * Holds at most one listener, the one from the latest request, which each callback reads with
     * get(0).
     */
    private static List<HBInstaConnectRecordPermissionListener> mHBInstaConnectRecordPermissionListeners = new ArrayList<>();
    private static final int REQUEST_CODE = 1000;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
            mHBInstaConnectRecordPermissionListeners.get(0).onFail();
            finish();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty grantResults array, as when the request is cancelled, falls to the failure
        // branch.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant reports success and a denial failure.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            mHBInstaConnectRecordPermissionListeners.get(0).onSuccess(null);
        else mHBInstaConnectRecordPermissionListeners.get(0).onFail();
        // Finishes after either outcome so the empty activity leaves the screen.
        finish();
    }

    public static synchronized void request(Context context, HBInstaConnectRecordPermissionListener mHBInstaConnectRecordPermissionListener) {
        mHBInstaConnectRecordPermissionListeners.clear();
        mHBInstaConnectRecordPermissionListeners.add(mHBInstaConnectRecordPermissionListener);
        Intent intent = new Intent(context, HBInstaConnectPermissionAudioActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
