// Stand-in for com.facebook.stetho.Stetho (a debug bridge to desktop developer tools, not served
// by any registry reached here). BaseApplication.onCreate calls initializeWithDefaults; this build
// has no such bridge, so the call only checks its argument and opens nothing.
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {

    private Stetho() {
    }

    /**
     * Would start the developer-tools bridge; here there is none to start.
     */
    public static void initializeWithDefaults(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context == null");
        }
    }
}
