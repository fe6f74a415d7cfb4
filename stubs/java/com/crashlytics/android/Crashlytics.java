// Stand-in for com.crashlytics.android.Crashlytics (crash reporting; not served by any registry
// reached here): a plain stand-in that BaseApplication hands to Fabric.with. Nothing is reported.
package com.crashlytics.android;

public class Crashlytics {
}
