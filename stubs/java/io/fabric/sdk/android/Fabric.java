// Stand-in for io.fabric.sdk.android.Fabric (crash reporting; not served by any registry reached
// here): a plain stand-in with the one call BaseApplication.onCreate makes. Nothing is started or sent.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {

    private Fabric() {
    }

    public static void with(Context context, Object... kits) {
    }
}
