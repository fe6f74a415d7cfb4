// Stand-in for io.fabric.sdk.android.Fabric (not served by any registry reached here). Carries
// only Fabric.with, the call BaseApplication.onCreate makes. No network: it starts each kit
// locally with the application context.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {

    private Fabric() {
    }

    /**
     * Starts every given kit with the application context of {@code context}.
     */
    public static void with(Context context, Kit... kits) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (kits != null) {
            for (Kit kit : kits) {
                if (kit != null) {
                    kit.onInit(app);
                }
            }
        }
    }
}
