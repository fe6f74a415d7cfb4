package com.hb.bugreporter.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Invisible activity that opens the system "draw over other apps" setting for this app and
 * reports to the listener registered by request whether the permission is held on return.
 */
public class HBInstaConnectPermissionOverlayActivity extends Activity {
    private static List<HBInstaConnectPermissionListener> mHBInstaConnectPermissionListeners = new ArrayList<>();
    private static final int REQUEST_CODE = 1000;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Recreated while the settings screen was open: its result still comes here.
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + getPackageName()));
        try {
            startActivityForResult(intent, REQUEST_CODE);
        } catch (Exception e) {
            // No settings screen to ask with.
            report(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The settings screen returns no result code: the permission itself is checked.
        report(requestCode == REQUEST_CODE && canDrawOverlays(this));
    }

    private void report(boolean granted) {
        if (!mHBInstaConnectPermissionListeners.isEmpty()) {
            HBInstaConnectPermissionListener listener = mHBInstaConnectPermissionListeners.remove(0);
            if (granted) {
                listener.onSuccess();
            } else {
                listener.onFail();
            }
        }
        finish();
    }

    private static boolean canDrawOverlays(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /**
     * Calls onSuccess at once when the app may already draw overlays; otherwise opens the
     * setting, keeping only the latest listener. NEW_TASK allows a non-activity context.
     */
    public static synchronized void request(Context context, HBInstaConnectPermissionListener listener) {
        if (canDrawOverlays(context)) {
            listener.onSuccess();
            return;
        }
        mHBInstaConnectPermissionListeners.clear();
        mHBInstaConnectPermissionListeners.add(listener);
        Intent intent = new Intent(context, HBInstaConnectPermissionOverlayActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
