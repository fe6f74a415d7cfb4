/*
 * Callback pair for a permission outcome that carries no result data.
 */
package com.hb.bugreporter.permission;

public interface HBInstaConnectPermissionListener {
    void onSuccess();
    void onFail();
}
