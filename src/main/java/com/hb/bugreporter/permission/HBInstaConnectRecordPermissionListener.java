/*
 * Outcome callback for the permission activities; onSuccess carries the screen-capture result
 * Intent, or null after the audio request.
 */
package com.hb.bugreporter.permission;

import android.content.Intent;

public interface HBInstaConnectRecordPermissionListener {
    void onSuccess(Intent screenSharingIntent);

    void onFail();
}
