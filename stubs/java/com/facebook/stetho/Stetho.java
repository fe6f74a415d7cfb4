// Stand-in for com.facebook.stetho.Stetho (a debug bridge to desktop developer tools; not served by
// any registry reached here): a plain stand-in for the call BaseApplication.onCreate makes. No
// bridge is opened.
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {

    private Stetho() {
    }

    public static void initializeWithDefaults(Context context) {
    }
}
