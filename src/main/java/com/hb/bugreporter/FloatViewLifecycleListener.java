/*
 * Contract for callbacks on returning to the desktop, showing, and hiding.
 */
package com.hb.bugreporter;

interface FloatViewLifecycleListener {
    void onBackToDesktop();

    void onShow();

    void onHide();

}
