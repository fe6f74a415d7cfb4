/*
 * Asks the user for screen-capture consent from a short-lived activity and passes the answer to
 * one stored listener. onCreate opens the system consent screen from MediaProjectionManager.
 * onActivityResult reports failure when the request code differs or the result is not RESULT_OK,
 * and otherwise hands the returned Intent to onSuccess, where HBInstaConnectMediaUtils turns it
 * into a MediaProjection. Every branch finishes the activity.
 */
package com.hb.bugreporter.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class HBInstaConnectPermissionVideoActivity extends Activity {
    /**
     * Holds only the latest request's listener; a newer request replaces an earlier one that has
     * not yet been answered.
     */
    private static List<HBInstaConnectRecordPermissionListener> mHBInstaConnectRecordPermissionListeners = new ArrayList<>();
    private static final int REQUEST_CODE = 1000;
    private MediaProjectionManager mProjectionManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mProjectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        // The user's answer comes back in onActivityResult under REQUEST_CODE.
        startActivityForResult(mProjectionManager.createScreenCaptureIntent(), REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode != REQUEST_CODE) {
            mHBInstaConnectRecordPermissionListeners.get(0).onFail();
            finish();
            return;
        }
        if (resultCode != RESULT_OK) {
            mHBInstaConnectRecordPermissionListeners.get(0).onFail();
            finish();
            return;
        }

        // The Intent is needed together with RESULT_OK to obtain the projection, so it is
        // forwarded unchanged.
        mHBInstaConnectRecordPermissionListeners.get(0).onSuccess(data);
        finish();
    }

    public static synchronized void request(Context context, HBInstaConnectRecordPermissionListener mHBInstaConnectRecordPermissionListener) {
        mHBInstaConnectRecordPermissionListeners.clear();
        mHBInstaConnectRecordPermissionListeners.add(mHBInstaConnectRecordPermissionListener);
        Intent intent = new Intent(context, HBInstaConnectPermissionVideoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
