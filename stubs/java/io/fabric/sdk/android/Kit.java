// Stand-in for io.fabric.sdk.android.Kit (Fabric, not served by any registry reached here): the
// type of what BaseApplication hands to Fabric.with. Written from that caller.
package io.fabric.sdk.android;

import android.content.Context;

/**
 * A component that Fabric.with starts with the application context.
 */
public abstract class Kit {

    /**
     * Starts the kit. Called once per Fabric.with call that names it.
     */
    protected abstract void onInit(Context applicationContext);
}
